// Stand-in for Kotlin's DefaultConstructorMarker under the code's renamed name.
package j.g.b;

public final class b {
}
