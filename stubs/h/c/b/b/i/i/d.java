// Plain stand-in for the Play Games popup client (not rebuilt): does nothing.
package h.c.b.b.i.i;

import android.content.Context;
import android.view.View;
import h.c.b.b.h.k.l_2;

public final class d {
    public d(Context context, l_2 options) {
    }

    public void g(View view) {
    }

    public void f(int gravity) {
    }
}
