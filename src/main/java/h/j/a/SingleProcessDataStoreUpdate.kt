package h.j.a

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * Suspend block that waits for the result of the pending update held in [updateResult].
 */
internal fun <T> awaitUpdateBlock(updateResult: Ref.ObjectRef<Deferred<T>>): suspend CoroutineScope.() -> T = {
    updateResult.element.await()
}
