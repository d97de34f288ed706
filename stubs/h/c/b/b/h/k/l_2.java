// Plain stand-in for Play Games' options (not rebuilt).
package h.c.b.b.h.k;

public final class l_2 {
}
