// Plain stand-in for the mobile ads SDK's initialization listener (not rebuilt).
package h.c.b.b.a.x;

public interface c {
    void a(b status);
}
