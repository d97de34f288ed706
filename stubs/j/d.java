// Stand-in for Kotlin's Unit under the code's renamed name.
package j;

public final class d {
    public static final d a = new d();
}
