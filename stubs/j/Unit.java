// Stand-in for Kotlin's Unit under a second renamed name.
package j;

public final class Unit {
    public static final Unit INSTANCE = new Unit();
}
