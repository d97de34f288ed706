package net.pelvevo.match.tiles.color.puzzle;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class App extends Application {
    private static App instance;
    /**
     * Null until onCreate; Analytics drops events while it is null.
     */
    public FirebaseAnalytics firebaseAnalytics;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }
}
