package ads;

import app.settings.model.Marker;

import h.c.b.b.a.l_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both callbacks clear adLoaded and send a new Marker through the same n.a.a.c.b() call.
 */
public final class InterstitialListener extends h.c.b.b.a.c0.d {
   @Override
   public void b() {
      InterstitialAds.adLoaded = false;
      n.a.a.c.b().f(new Marker());
   }

   @Override
   public void a(l_2 adError) {
      Intrinsics.checkNotNullParameter(adError, "adError");
      InterstitialAds.adLoaded = false;
      n.a.a.c.b().f(new Marker());
   }
}
