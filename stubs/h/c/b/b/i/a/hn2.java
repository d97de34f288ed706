// Plain stand-in for the mobile ads SDK (not rebuilt).
package h.c.b.b.i.a;

public final class hn2 {
    public hn2(cn2 manager) {
    }
}
