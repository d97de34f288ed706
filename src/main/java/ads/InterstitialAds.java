/*
 * Holds the shared rewarded ad and the adLoaded flag. The flag is set when a load starts and
 * cleared by InterstitialListener when the load ends in either success or failure.
 */
package ads;

import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import h.c.b.b.d.k_2;
import h.c.b.b.i.a.mi;
import h.c.b.b.i.a.ti;
import h.c.b.b.i.a.uj2;
import h.c.b.b.i.a.zm2;

import java.util.Objects;

import net.pelvevo.match.tiles.color.puzzle.App;

public final class InterstitialAds {
   public static RewardedAd interstitialAd;
   public static final InterstitialAds INSTANCE = new InterstitialAds();
   public static boolean adLoaded;

   /**
    * Replaces interstitialAd before the load result arrives, so a non-null ad does not mean it has
    * loaded. adLoaded stays true until a callback clears it.
    */
   public final void loadAd() {
      adLoaded = true;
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
      interstitialAd = ad;
   }

   /**
    * RewardedAdListener calls this after an ad closes to fetch the next one.
    */
   public static final void reloadAd(InterstitialAds ads) {
      ads.loadAd();
   }
}
