// Stand-in under the shrunk name o.a.r0: kotlinx.coroutines.Dispatchers, whose IO dispatcher the code reads as r0.b.
package o.a;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class r0 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private r0() {
    }
}
