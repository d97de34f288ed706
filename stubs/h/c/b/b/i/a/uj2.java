// Plain stand-in for the mobile ads SDK (not rebuilt): the request goes through unchanged.
package h.c.b.b.i.a;

import android.content.Context;

public final class uj2 {
    public static zm2 a(Context context, zm2 request) { return request; }
}
