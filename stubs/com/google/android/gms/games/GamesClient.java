// Plain stand-in for the Play Games popup client (not rebuilt): each call is only written to the log (tag "GamesPopups").
package com.google.android.gms.games;

import android.content.Context;
import android.util.Log;
import android.view.View;

public final class GamesClient {
    public GamesClient(Context context, Games.GamesOptions options) {
    }

    /**
     * Only logs; Play Games shows its popups over this view.
     */
    public void setViewForPopups(View view) {
        Log.i("GamesPopups", "view for popups " + view);
    }

    public void setGravityForPopups(int gravity) {
        Log.i("GamesPopups", "gravity for popups " + gravity);
    }
}
