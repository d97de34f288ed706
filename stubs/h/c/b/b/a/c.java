// Plain stand-in for the mobile ads SDK's banner listener (not rebuilt): A is "loaded".
package h.c.b.b.a;

public abstract class c {
    public void A() {
    }

    public void D() {
    }

    public void c() {
    }

    public void k() {
    }

    public void n(int code) {
    }

    public void z() {
    }
}
