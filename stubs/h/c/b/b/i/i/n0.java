// Plain stand-in for a Play Games "unlock achievement" call (not rebuilt).
package h.c.b.b.i.i;

public final class n0 {
    private final String id;

    public n0(String id) {
        this.id = id;
    }

    @Override
    public String toString() { return "unlock " + id; }
}
