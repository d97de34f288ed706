package ads;

import android.os.RemoteException;

import h.c.b.b.d.k_2;
import h.c.b.b.i.a.mi;
import h.c.b.b.i.a.ti;
import h.c.b.b.i.a.uj2;
import h.c.b.b.i.a.zm2;

import java.util.Objects;

import net.pelvevo.match.tiles.color.puzzle.App;

public final class AdInitializer implements h.c.b.b.a.x.c {
   public static final AdInitializer INSTANCE = new AdInitializer();

   /**
    * Runs as the initialization callback and starts loading one interstitial. adLoaded is set true
    * before the request; the listener resets it to false on close or load failure.
    */
   @Override
   public final void a(h.c.b.b.a.x.b initializationStatus) {
      InterstitialAds.adLoaded = true;
      h.c.b.b.a.c0.b ad = new h.c.b.b.a.c0.b(App.getInstance(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
      InterstitialListener listener = new InterstitialListener();
      h.c.b.b.a.e request = new h.c.b.b.a.e.a_2().a();
      mi adClient = ad.a;
      zm2 requestParcel = request.a;
      Objects.requireNonNull(adClient);
      try {
         adClient.a.U6(uj2.a(adClient.b, requestParcel), new ti(listener));
      } catch (RemoteException exception) {
         k_2.X3("#007 Could not call remote method.", exception);
      }
      // Set even when the remote call failed, and AdInitTask skips initialization once this is
      // non-null.
      InterstitialAds.interstitialAd = ad;
   }
}
