// Plain stand-in for the mobile ads SDK's service (not rebuilt): every call does nothing.
package h.c.b.b.i.a;

public final class yl2 {
    public void u1(cn2.a_2 listener) {
    }

    public void U4(ib adapter) {
    }

    public void F0() {
    }

    public void g7(String id, h.c.b.b.f.b<?> task) {
    }
}
