// Stand-in for Kotlin's Intrinsics under a second renamed name; d and e come from j.g.b.c.
package j.g.b;

public final class Intrinsics extends c {
    public static boolean areEqual(Object x, Object y) { return a(x, y); }
}
