// Stand-in for Kotlin's Intrinsics under the code's renamed name; hands on to kotlin.jvm.internal.Intrinsics.
package j.g.b;

import kotlin.jvm.internal.Intrinsics;

public class c {
    public static boolean a(Object x, Object y) { return Intrinsics.areEqual(x, y); }
    public static void b(Object x, String m) { Intrinsics.checkNotNullExpressionValue(x, m); }
    public static void c(Object x) { Intrinsics.checkNotNull(x); }
    public static void d(Object x, String m) { Intrinsics.checkNotNullExpressionValue(x, m); }
    public static void e(Object x, String name) { Intrinsics.checkNotNullParameter(x, name); }
}
