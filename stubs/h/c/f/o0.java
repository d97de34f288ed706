// Stand-in for Kotlin text, map and stream helpers under the code's renamed name; hands on to kotlin-stdlib.
package h.c.f;

import j.Pair;
import java.io.Closeable;
import java.io.Reader;
import java.util.Collections;
import java.util.Map;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.StringsKt;

public final class o0 {
    public static String o(String s, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(s, oldValue, newValue, ignoreCase);
    }

    public static <K, V> Map<K, V> h(Pair<? extends K, ? extends V> p) {
        return Collections.singletonMap(p.a, p.b);
    }

    public static String l(Reader r) { return TextStreamsKt.readText(r); }

    public static void c(Closeable c, Throwable cause) { CloseableKt.closeFinally(c, cause); }
}
