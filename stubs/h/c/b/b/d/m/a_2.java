// Plain stand-in for a Play services API and its key g_2 (not rebuilt).
package h.c.b.b.d.m;

public final class a_2 {
    public static final class g_2<O> {
    }
}
