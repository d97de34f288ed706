// Plain stand-in for the Play Games achievements client (not rebuilt): each call is only written to the log (tag "GamesAchievements").
package h.c.b.b.i.i;

import android.content.Context;
import android.util.Log;
import h.c.b.b.h.k.l_2;

public final class o {
    public o(Context context, l_2 options) {
    }

    public void c(int kind, Object call) {
        Log.i("GamesAchievements", call.toString());
    }
}
