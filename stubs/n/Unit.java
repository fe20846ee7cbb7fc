// Stand-in under the shrunk package n: kotlin.Unit, whose object the code returns as Unit.INSTANCE.
package n;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
