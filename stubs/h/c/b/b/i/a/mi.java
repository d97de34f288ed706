// Plain stand-in for the mobile ads SDK (not rebuilt): a is the rewarded ad, b its context.
package h.c.b.b.i.a;

import android.content.Context;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class mi {
    public final RewardedAd a;
    public final Context b;

    public mi(RewardedAd ad, Context context) {
        a = ad;
        b = context;
    }
}
