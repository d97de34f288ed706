// Stand-in for Kotlin's Function0 under the code's renamed name; extends kotlin.jvm.functions.Function0.
package j.g.a;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    Object a();

    @SuppressWarnings("unchecked")
    default R invoke() { return (R) a(); }
}
