// Plain stand-in for the Play Games achievements client (not rebuilt): each call is only written to the log (tag "GamesAchievements").
package com.google.android.gms.games;

import android.content.Context;
import android.util.Log;

public final class AchievementsClient {
    public AchievementsClient(Context context, Games.GamesOptions options) {
    }

    public void c(int kind, Object call) {
        Log.i("GamesAchievements", call.toString());
    }
}
