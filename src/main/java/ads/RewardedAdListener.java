/*
 * Show-time callback for a rewarded ad. It records whether the user earned a reward during this
 * showing, and on close posts that result as a FlagHolder on the default EventBus. It then resets
 * the flag and loads the next ad.
 */
package ads;

import app.settings.model.FlagHolder;
import app.settings.model.Marker;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class RewardedAdListener extends RewardedAdCallback {
   /**
    * True only after onUserEarnedReward in the current showing. It is cleared when the ad opens
    * and after each close.
    */
   public boolean rewarded;

   @Override
   public void onRewardedAdClosed() {
      InterstitialAds ads = InterstitialAds.INSTANCE;
      EventBus.getDefault().post(new FlagHolder(this.rewarded));
      this.rewarded = false;
      InterstitialAds.reloadAd(ads);
   }

   @Override
   public void onRewardedAdFailedToShow(AdError adError) {
      Intrinsics.checkNotNullParameter(adError, "adError");
      InterstitialAds.adLoaded = false;
      EventBus.getDefault().post(new Marker());
   }

   @Override
   public void onRewardedAdOpened() {
      // Also cleared here, so a later close reports false unless onUserEarnedReward runs again.
      this.rewarded = false;
   }

   @Override
   public void onUserEarnedReward(RewardItem rewardItem) {
      Intrinsics.checkNotNullParameter(rewardItem, "rewardItem");
      this.rewarded = true;
   }
}
