// Plain stand-in for the mobile ads SDK (not rebuilt): a setup step that does nothing here.
package h.c.b.b.i.a;

import android.content.Context;

public final class cb {
    public static cb b;

    public void a(Context context, String id) {
    }
}
