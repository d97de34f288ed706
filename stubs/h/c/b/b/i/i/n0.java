// Plain stand-in for a Play Games "unlock achievement" call (not rebuilt).
package h.c.b.b.i.i;

public final class n0 {
    public n0(String id) {
    }
}
