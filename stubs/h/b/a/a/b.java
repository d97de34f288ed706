// Small replacement for ViewAnimator's start listener (ViewAnimator is not served).
package h.b.a.a;

public interface b {
    void w0();
}
