// Plain stand-in for the mobile ads SDK's request data (not rebuilt).
package h.c.b.b.i.a;

public final class zm2 {
}
