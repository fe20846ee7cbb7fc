// Stand-in under the shrunk name n.p.m_2: kotlin.coroutines.EmptyCoroutineContext, whose object CommonUtils
// reads as m_2.e.
package n.p;

import kotlin.coroutines.EmptyCoroutineContext;

public final class m_2 {
    private m_2() {
    }

    /** EmptyCoroutineContext.INSTANCE. */
    public static final EmptyCoroutineContext e = EmptyCoroutineContext.INSTANCE;
}
