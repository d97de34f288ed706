/*
 * Application subclass that keeps itself in a static field for code without a Context and creates
 * the Firebase Analytics handle. At startup it also stores the store price of "premium" under
 * "skuStringPrice_premium".
 */
package net.pelvevo.match.tiles.color.puzzle;

import android.app.Application;
import android.preference.PreferenceManager;

import com.android.billingclient.api.BillingClient;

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
        // Assigned first in onCreate, so getInstance() is non-null for the rest of startup.
        instance = this;
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // PremiumDialog and ConfirmDialog read the store's price of "premium" from here.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString("skuStringPrice_premium", new BillingClient(this).queryPrice("premium")).apply();
    }
}
