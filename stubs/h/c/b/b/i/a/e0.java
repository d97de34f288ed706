// Plain stand-in for the mobile ads SDK's flags (not rebuilt): G2 is off; a(flag) reads a flag.
package h.c.b.b.i.a;

import android.content.Context;

public final class e0 {
    public static final q<Boolean> G2 = new q<>(false);

    public static void a(Context context) {
    }

    public <T> T a(q<T> flag) { return flag.a; }
}
