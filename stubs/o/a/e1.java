// Stand-in under the shrunk name o.a.e1: kotlinx.coroutines.GlobalScope, whose object the code reads as e1.e.
package o.a;

import kotlinx.coroutines.GlobalScope;

public final class e1 {
    public static final GlobalScope e = GlobalScope.INSTANCE;

    private e1() {
    }
}
