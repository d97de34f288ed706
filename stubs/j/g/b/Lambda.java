// Stand-in for Kotlin's Lambda base class under a second renamed name; the same as j.g.b.d.
package j.g.b;

public abstract class Lambda extends d {
    public Lambda(int arity) {
        super(arity);
    }
}
