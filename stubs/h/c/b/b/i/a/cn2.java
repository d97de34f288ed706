// Plain stand-in for the mobile ads SDK's settings manager (not rebuilt): its setup takes the branch that posts en2, so each started initialization calls its listener once.
package h.c.b.b.i.a;

import android.content.Context;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import java.util.ArrayList;
import java.util.List;

public final class cn2 {
    private static final cn2 INSTANCE = new cn2();
    public final List<OnInitializationCompleteListener> a = new ArrayList<>();
    public final Object b = new Object();
    public final yl2 c = new yl2();
    public boolean d;
    public boolean e;
    public final Object g = new Object();
    public hn2 h_3;

    public static cn2 e() { return INSTANCE; }

    public InitializationStatus a() { return new InitializationStatus(); }

    /** Does not end in "0", so AdInitTask posts en2. */
    public String b() { return "1"; }

    public void d(Context context) {
    }

    public class a_2 {
        public a_2(Object unused) {
        }
    }
}
