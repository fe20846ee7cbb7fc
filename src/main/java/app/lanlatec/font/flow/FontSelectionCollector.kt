package app.lanlatec.font.flow

import h.p.g3
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Forwards each emitted value to whatever state the shared reference holds at emit time, not at
 * construction.
 */
class FontSelectionCollector(
    private val stateRef: Ref.ObjectRef<FontSelectionState>
) : FlowCollector<g3> {
    override suspend fun emit(value: g3) {
        val state = stateRef.element
        state.a(value)
    }
}
