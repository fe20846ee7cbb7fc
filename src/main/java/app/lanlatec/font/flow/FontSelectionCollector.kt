/*
 * Hands each paging batch of icon fonts that a flow emits to the adapter held in the shared
 * reference.
 */
package app.lanlatec.font.flow

import androidx.paging.PagingData
import app.icon.db.IconFont
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class FontSelectionCollector(
    private val stateRef: Ref.ObjectRef<IconFontAdapter>
) : FlowCollector<PagingData<IconFont>> {
    override suspend fun emit(value: PagingData<IconFont>) {
        // The reference is read on every emit, so an adapter placed in it later gets the next
        // batch.
        val state = stateRef.element
        state.submitData(value)
    }
}
