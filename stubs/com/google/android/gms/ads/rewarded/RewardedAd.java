// Plain stand-in for a rewarded ad (not rebuilt): U6 reports loaded on the main looper; t4 reports opened, one reward, closed.
package com.google.android.gms.ads.rewarded;

import android.content.Context;
import android.os.RemoteException;
import h.c.b.b.i.a.al;
import h.c.b.b.i.a.mi;
import h.c.b.b.i.a.oi;
import h.c.b.b.i.a.ti;
import h.c.b.b.i.a.zm2;

public final class RewardedAd {
    public final mi a;
    private boolean loaded;
    private oi show;

    /**
     * Ignores unitId; the SDK's rewarded ad loads the ad unit it names.
     */
    public RewardedAd(Context context, String unitId) { a = new mi(this, context); }

    public boolean isLoaded() { return loaded; }

    public void U6(zm2 request, ti callback) throws RemoteException {
        al.b.post(() -> {
            loaded = true;
            callback.a.onRewardedAdLoaded();
        });
    }

    public void Q2(oi callback) throws RemoteException { show = callback; }

    public void t4(h.c.b.b.f.b<?> activity) throws RemoteException {
        loaded = false;
        show.a.onRewardedAdOpened();
        show.a.onUserEarnedReward(new RewardItem());
        show.a.onRewardedAdClosed();
    }
}
