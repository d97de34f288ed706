// Stand-in for Kotlin's Lambda base class under the code's renamed name.
package j.g.b;

public abstract class d {
    public d(int arity) {
    }
}
