package ads;

import app.settings.model.Marker;

import h.c.b.b.a.l_2;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

/**
 * Both callbacks clear adLoaded and send a new Marker on the default EventBus.
 */
public final class InterstitialListener extends h.c.b.b.a.c0.d {
   @Override
   public void b() {
      InterstitialAds.adLoaded = false;
      EventBus.getDefault().post(new Marker());
   }

   @Override
   public void a(l_2 adError) {
      Intrinsics.checkNotNullParameter(adError, "adError");
      InterstitialAds.adLoaded = false;
      EventBus.getDefault().post(new Marker());
   }
}
