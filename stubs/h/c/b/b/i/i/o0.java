// Plain stand-in for a Play Games "increment achievement" call (not rebuilt).
package h.c.b.b.i.i;

public final class o0 {
    private final String id;
    private final int steps;

    public o0(String id, int steps) {
        this.id = id;
        this.steps = steps;
    }

    @Override
    public String toString() { return "increment " + id + " by " + steps; }
}
