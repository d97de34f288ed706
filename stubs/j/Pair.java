// Stand-in for Kotlin's Pair under the code's renamed name.
package j;

public final class Pair<A, B> {
    public final A a;
    public final B b;

    public Pair(A first, B second) {
        a = first;
        b = second;
    }
}
