// Plain stand-in for the mobile ads SDK's ad request and its builder (not rebuilt).
package com.google.android.gms.ads;

import h.c.b.b.i.a.zm2;

public final class AdRequest {
    public final zm2 a = new zm2();

    public static final class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}
