/*
 * Actions behind the hint dialogs' buttons, chosen by kind with the HintClickListener as target.
 * Kinds 1 and 2 open the "premium" screen, which BaseActivity.showScreen handles. Kind 0 shows the
 * loaded rewarded ad with a new RewardedAdListener attached, on the listener's activity.
 */
package net.pelvevo.match.tiles.color.puzzle.ui.activity;

import ads.InterstitialAds;
import ads.RewardedAdListener;

import android.os.RemoteException;

import com.google.android.gms.ads.rewarded.RewardedAd;

import h.c.b.b.d.k_2;
import h.c.b.b.i.a.mi;
import h.c.b.b.i.a.oi;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HintDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    /**
     * Cast to HintClickListener in every branch, and only its activity is used.
     */
    public final Object target;

    public HintDialogAction(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        // Kinds 1 and 2 both open the "premium" screen, and kind 0 tries to show the interstitial
        // ad.
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    throw null;
                }
                ((HintClickListener) this.target).activity.showScreen("premium");
            } else {
                ((HintClickListener) this.target).activity.showScreen("premium");
            }
        } else {
            GameActivity activity = ((HintClickListener) this.target).activity;
            // Throws NullPointerException before any ad work if the listener holds no activity.
            Objects.requireNonNull(activity);
            RewardedAd ad = InterstitialAds.interstitialAd;
            // Nothing happens unless InterstitialAds.interstitialAd is set and its isLoaded() returns true.
            if (ad != null ? ad.isLoaded() : false) {
                // Repeats the null check on activity with a Kotlin-style message. It cannot fail
                // after the requireNonNull above.
                Intrinsics.checkNotNullParameter(activity, "activity");
                // The field is read again and rechecked, so a null written between the two reads
                // skips the ad.
                RewardedAd loadedAd = InterstitialAds.interstitialAd;
                if (loadedAd != null && loadedAd.isLoaded()) {
                    // A new listener is made for every show.
                    RewardedAdListener listener = new RewardedAdListener();
                    mi adImpl = loadedAd.a;
                    // A null inner field throws here, outside the try, so the RemoteException
                    // handler below does not catch it.
                    Objects.requireNonNull(adImpl);
                    try {
                        // Register the callback, then show the ad on this activity
                        adImpl.a.Q2(new oi(listener));
                        adImpl.a.t4(new h.c.b.b.f.b<>(activity));
                    } catch (RemoteException e) {
                        // A RemoteException is logged and swallowed, so the ad is not shown and
                        // the method still returns normally.
                        k_2.X3("#007 Could not call remote method.", e);
                    }
                }
            }
        }
        return unit;
    }
}
