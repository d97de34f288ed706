// Plain stand-in for a rewarded ad's reward item (not rebuilt).
package h.c.b.b.a.c0;

public final class a_2 {
}
