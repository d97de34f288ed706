// Plain stand-in for the mobile ads SDK's banner listener (not rebuilt); D, c, k, n and z keep the short names the code gives them.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void D() {
    }

    public void c() {
    }

    public void k() {
    }

    public void n(int code) {
    }

    public void z() {
    }
}
