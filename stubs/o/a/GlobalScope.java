// Stand-in under the shrunk package o.a: kotlinx.coroutines.GlobalScope, whose object the code reads as GlobalScope.INSTANCE.
package o.a;

public final class GlobalScope {
    public static final kotlinx.coroutines.GlobalScope INSTANCE = kotlinx.coroutines.GlobalScope.INSTANCE;

    private GlobalScope() {
    }
}
