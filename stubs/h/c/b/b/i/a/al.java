// Plain stand-in for the mobile ads SDK (not rebuilt): b is a handler on the main looper.
package h.c.b.b.i.a;

import android.os.Handler;
import android.os.Looper;

public final class al {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
