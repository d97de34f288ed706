// Stand-in for Kotlin's Ref.IntRef under the code's renamed name.
package j.g.b;

public final class e {
    public int c;
}
