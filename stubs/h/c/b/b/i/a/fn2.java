// Plain stand-in for the mobile ads SDK's init task (not rebuilt): never run here.
package h.c.b.b.i.a;

import android.content.Context;

public final class fn2 {
    public fn2(cn2 manager, Context context) {
    }
}
