package ads;

import app.settings.model.FlagHolder;
import app.settings.model.Marker;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class RewardedAdListener extends h.c.b.b.a.c0.c {
   /**
    * Set when a reward is earned, then reported and reset when the ad closes, before the next ad
    * loads.
    */
   public boolean rewarded;

   @Override
   public void a() {
      InterstitialAds ads = InterstitialAds.INSTANCE;
      EventBus.getDefault().post(new FlagHolder(this.rewarded));
      this.rewarded = false;
      InterstitialAds.reloadAd(ads);
   }

   @Override
   public void b(h.c.b.b.a.a_2 adError) {
      Intrinsics.checkNotNullParameter(adError, "adError");
      InterstitialAds.adLoaded = false;
      EventBus.getDefault().post(new Marker());
   }

   @Override
   public void c() {
      // Also cleared here, so a later close reports false unless d() runs again.
      this.rewarded = false;
   }

   @Override
   public void d(h.c.b.b.a.c0.a_2 rewardItem) {
      Intrinsics.checkNotNullParameter(rewardItem, "rewardItem");
      this.rewarded = true;
   }
}
