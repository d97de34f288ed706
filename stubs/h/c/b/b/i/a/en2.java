// Plain stand-in for the mobile ads SDK (not rebuilt): reports initialization done to its listener.
package h.c.b.b.i.a;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class en2 implements Runnable {
    private final cn2 manager;
    private final OnInitializationCompleteListener listener;

    public en2(cn2 manager, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() { listener.onInitializationComplete(manager.a()); }
}
