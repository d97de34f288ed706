/*
 * Runs when ads SDK initialization completes. It sets adLoaded, starts loading a rewarded ad whose
 * load callbacks go to an InterstitialListener, and stores the ad in
 * InterstitialAds.interstitialAd, with the same steps as InterstitialAds.loadAd.
 */
package ads;

import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

import h.c.b.b.d.k_2;
import h.c.b.b.i.a.mi;
import h.c.b.b.i.a.ti;
import h.c.b.b.i.a.uj2;
import h.c.b.b.i.a.zm2;

import java.util.Objects;

import net.pelvevo.match.tiles.color.puzzle.App;

public final class AdInitializer implements OnInitializationCompleteListener {
   /**
    * Shared instance that AdInitTask registers with the SDK manager.
    */
   public static final AdInitializer INSTANCE = new AdInitializer();

   @Override
   public final void onInitializationComplete(InitializationStatus initializationStatus) {
      InterstitialAds.adLoaded = true;
      RewardedAd ad = new RewardedAd(App.getInstance(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
      InterstitialListener listener = new InterstitialListener();
      AdRequest request = new AdRequest.Builder().build();
      mi adClient = ad.a;
      zm2 requestParcel = request.a;
      Objects.requireNonNull(adClient);
      try {
         adClient.a.U6(uj2.a(adClient.b, requestParcel), new ti(listener));
      } catch (RemoteException exception) {
         k_2.X3("#007 Could not call remote method.", exception);
      }
      InterstitialAds.interstitialAd = ad;
   }
}
