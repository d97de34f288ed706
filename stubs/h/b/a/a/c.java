// Small replacement for ViewAnimator's stop listener (ViewAnimator is not served).
package h.b.a.a;

public interface c {
    void Y();
}
