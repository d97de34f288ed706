// Plain stand-in for the mobile ads SDK (not rebuilt): holds the load callback.
package h.c.b.b.i.a;

import h.c.b.b.a.c0.d;

public final class ti {
    public final d a;

    public ti(d callback) { a = callback; }
}
