// Plain stand-in for the mobile ads SDK (not rebuilt): j.f reads flags.
package h.c.b.b.i.a;

public final class uk2 {
    public static final uk2 j = new uk2();
    public final e0 f = new e0();
}
