/*
 * Starts a suspending block as a child coroutine of the receiver scope and returns its Job.
 */
package any.box.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.runTask(block: suspend CoroutineScope.() -> Unit) = launch {
  block()
}
