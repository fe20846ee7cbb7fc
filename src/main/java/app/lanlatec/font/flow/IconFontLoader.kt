package app.lanlatec.font.flow

import any.box.shortcut.IconPagingSources
import h.p.g3
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlin.jvm.internal.Ref

/**
 * Searches icons by the font name in the pair's second element and feeds each result into the
 * shared selection state.
 */
class IconFontLoader(
    private val fontPair: Pair<Int, String>,
    private val stateRef: Ref.ObjectRef<FontSelectionState>
) {
    suspend fun load() {
        val fontId = fontPair.second
        val source = IconPagingSources.searchIcons(fontId)
        // wrap the source flow unless it already is of the wrapped kind
        val flow: Flow<g3> = if (source !is o.a.r2.b<*>) o.a.r2.d(source) else source
        val collector = FontSelectionCollector(stateRef)
        // collectLatest cancels the handler still running for an older value when a newer one
        // arrives.
        flow.collectLatest { collector.emit(it) }
    }
}
