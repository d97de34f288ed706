// Plain stand-in for the mobile ads SDK (not rebuilt): holds the load callback.
package h.c.b.b.i.a;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class ti {
    public final RewardedAdLoadCallback a;

    public ti(RewardedAdLoadCallback callback) { a = callback; }
}
