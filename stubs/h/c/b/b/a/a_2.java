// Plain stand-in for the mobile ads SDK's ad error (not rebuilt).
package h.c.b.b.a;

public final class a_2 {
}
