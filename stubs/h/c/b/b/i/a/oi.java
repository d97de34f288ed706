// Plain stand-in for the mobile ads SDK (not rebuilt): holds the show callback.
package h.c.b.b.i.a;

import com.google.android.gms.ads.rewarded.RewardedAdCallback;

public final class oi {
    public final RewardedAdCallback a;

    public oi(RewardedAdCallback callback) { a = callback; }
}
