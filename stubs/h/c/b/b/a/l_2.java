// Plain stand-in for the mobile ads SDK's load error (not rebuilt).
package h.c.b.b.a;

public final class l_2 {
}
