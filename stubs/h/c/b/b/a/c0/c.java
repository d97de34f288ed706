// Plain stand-in for a rewarded ad's show callback (not rebuilt): c opened, d reward, a closed, b failed to show.
package h.c.b.b.a.c0;

public abstract class c {
    public abstract void a();

    public abstract void b(h.c.b.b.a.a_2 error);

    public abstract void c();

    public abstract void d(a_2 reward);
}
