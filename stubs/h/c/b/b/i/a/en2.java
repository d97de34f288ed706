// Plain stand-in for the mobile ads SDK (not rebuilt): reports initialization done to its listener.
package h.c.b.b.i.a;

import h.c.b.b.a.x.c;

public final class en2 implements Runnable {
    private final cn2 manager;
    private final c listener;

    public en2(cn2 manager, c listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() { listener.a(manager.a()); }
}
