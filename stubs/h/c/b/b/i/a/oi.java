// Plain stand-in for the mobile ads SDK (not rebuilt): holds the show callback.
package h.c.b.b.i.a;

import h.c.b.b.a.c0.c;

public final class oi {
    public final c a;

    public oi(c callback) { a = callback; }
}
