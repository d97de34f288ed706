// Plain stand-in for Firebase Analytics (not rebuilt): events are only written to the log (tag "FirebaseAnalytics").
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
    public final FirebaseAnalytics a = this;

    public static FirebaseAnalytics getInstance(Context context) { return INSTANCE; }

    public void e(String origin, String name, Bundle params, boolean b1, boolean b2, Long time) {
        Log.i("FirebaseAnalytics", params == null ? name : name + " " + params);
    }
}
