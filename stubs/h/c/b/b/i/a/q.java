// Plain stand-in for the mobile ads SDK's flag (not rebuilt): holds its value.
package h.c.b.b.i.a;

public final class q<T> {
    final T a;

    public q(T value) { a = value; }
}
