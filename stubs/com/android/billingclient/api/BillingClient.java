// Plain stand-in for billing (there is no store here): it answers "not purchased" unless a test says otherwise,
// and its one product, "premium", is priced "$1.99" (other skus have no price).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

public final class BillingClient {
    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(boolean purchased);
    }

    private static boolean answer = false;

    public BillingClient(Context context) {
    }

    public String queryPrice(String sku) {
        return "premium".equals(sku) ? "$1.99" : null;
    }

    public void launchBillingFlow(Activity activity, String sku, PurchasesUpdatedListener listener) {
        // Answers at once here; Play Billing reports purchases only after its purchase screen.
        listener.onPurchasesUpdated(answer);
    }

    public static void setPurchasedForTest(boolean purchased) { answer = purchased; }
}
