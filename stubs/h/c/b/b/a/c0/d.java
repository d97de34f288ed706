// Plain stand-in for a rewarded ad's load callback (not rebuilt): b loaded, a failed.
package h.c.b.b.a.c0;

import h.c.b.b.a.l_2;

public abstract class d {
    public abstract void b();

    public abstract void a(l_2 error);
}
