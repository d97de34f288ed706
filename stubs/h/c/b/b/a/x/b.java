// Plain stand-in for the mobile ads SDK's initialization status (not rebuilt).
package h.c.b.b.a.x;

public final class b {
}
