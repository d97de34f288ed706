// Plain stand-in for a rewarded ad's show callback (not rebuilt).
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdError;

public abstract class RewardedAdCallback {
    public abstract void onRewardedAdClosed();

    public abstract void onRewardedAdFailedToShow(AdError error);

    public abstract void onRewardedAdOpened();

    public abstract void onUserEarnedReward(RewardItem reward);
}
