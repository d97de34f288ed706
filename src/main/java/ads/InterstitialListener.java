/*
 * Load callback for the rewarded ads built by InterstitialAds and AdInitializer. Success and
 * failure post the same event, so a Marker subscriber cannot tell them apart from the event alone.
 */
package ads;

import app.settings.model.Marker;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

/**
 * Both callbacks clear adLoaded and send a new Marker on the default EventBus.
 */
public final class InterstitialListener extends RewardedAdLoadCallback {
   @Override
   public void onRewardedAdLoaded() {
      InterstitialAds.adLoaded = false;
      EventBus.getDefault().post(new Marker());
   }

   @Override
   public void onRewardedAdFailedToLoad(LoadAdError adError) {
      Intrinsics.checkNotNullParameter(adError, "adError");
      InterstitialAds.adLoaded = false;
      EventBus.getDefault().post(new Marker());
   }
}
