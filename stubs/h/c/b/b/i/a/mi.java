// Plain stand-in for the mobile ads SDK (not rebuilt): a is the rewarded ad, b its context.
package h.c.b.b.i.a;

import android.content.Context;
import h.c.b.b.a.c0.b;

public final class mi {
    public final b a;
    public final Context b;

    public mi(b ad, Context context) {
        a = ad;
        b = context;
    }
}
