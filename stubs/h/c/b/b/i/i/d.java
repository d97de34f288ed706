// Plain stand-in for the Play Games popup client (not rebuilt): each call is only written to the log (tag "GamesPopups").
package h.c.b.b.i.i;

import android.content.Context;
import android.util.Log;
import android.view.View;
import h.c.b.b.h.k.l_2;

public final class d {
    public d(Context context, l_2 options) {
    }

    public void g(View view) {
        Log.i("GamesPopups", "view for popups " + view);
    }

    public void f(int gravity) {
        Log.i("GamesPopups", "gravity for popups " + gravity);
    }
}
