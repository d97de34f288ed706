// Stand-in for Kotlin's Function0 under a second renamed name; extends kotlin.jvm.functions.Function0.
package j.g.a;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
