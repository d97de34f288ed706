// Plain stand-in for the mobile ads SDK's settings manager (not rebuilt): its setup takes the branch that posts en2, so each started initialization calls its listener once.
package h.c.b.b.i.a;

import android.content.Context;
import h.c.b.b.a.x.b;
import h.c.b.b.a.x.c;
import java.util.ArrayList;
import java.util.List;

public final class cn2 {
    private static final cn2 INSTANCE = new cn2();
    public final List<c> a = new ArrayList<>();
    public final Object b = new Object();
    public final yl2 c = new yl2();
    public boolean d;
    public boolean e;
    public final Object g = new Object();
    public hn2 h_3;

    public static cn2 e() { return INSTANCE; }

    public b a() { return new b(); }

    /** Does not end in "0", so AdInitTask posts en2. */
    public String b() { return "1"; }

    public void d(Context context) {
    }

    public class a_2 {
        public a_2(Object unused) {
        }
    }
}
