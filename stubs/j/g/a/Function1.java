// Stand-in for Kotlin's Function1 under the code's renamed name; extends kotlin.jvm.functions.Function1.
package j.g.a;

public interface Function1<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
