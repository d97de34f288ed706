// Plain stand-in for the Play services object wrapper (not rebuilt).
package h.c.b.b.f;

public final class b<T> {
    public b(T value) {
    }
}
