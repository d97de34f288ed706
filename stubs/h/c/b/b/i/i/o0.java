// Plain stand-in for a Play Games "increment achievement" call (not rebuilt).
package h.c.b.b.i.i;

public final class o0 {
    public o0(String id, int steps) {
    }
}
