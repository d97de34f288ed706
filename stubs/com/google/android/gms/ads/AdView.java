// Plain stand-in for the mobile ads SDK's banner view (not rebuilt): loadAd reports loaded on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;
import h.c.b.b.i.a.al;

public final class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener listener) { this.listener = listener; }

    /**
     * Always reports loaded; the SDK's load can fail.
     */
    public void loadAd(AdRequest request) { al.b.post(listener::onAdLoaded); }
}
