package app.lanlatec.font.flow

import any.box.shortcut.IconPagingSources
import app.icon.db.IconFontDaoImpl
import app.icon.db.IconFontStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.paging.PagingData
import app.icon.db.IconFont
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlin.jvm.internal.Ref

/**
 * Searches icons by the font name in the pair's second element and feeds each result into the
 * shared selection state.
 */
class IconFontLoader(
    private val fontPair: Pair<Int, String>,
    private val stateRef: Ref.ObjectRef<IconFontAdapter>
) {
    suspend fun load() {
        // The font table is filled from the registered fonts on first use, as the suggestions do.
        withContext(Dispatchers.IO) {
            (IconFontStore.INSTANCE.dao as IconFontDaoImpl).database
                .runInTransaction(Runnable { IconFontStore.prepopulateIfEmpty() })
        }
        val fontId = fontPair.second
        val source = IconPagingSources.searchIcons(fontId)
        // wrap the source flow unless it already is of the wrapped kind
        val flow: Flow<PagingData<IconFont>> = source.distinctUntilChanged()
        val collector = FontSelectionCollector(stateRef)
        // collectLatest cancels the handler still running for an older value when a newer one
        // arrives.
        flow.collectLatest { collector.emit(it) }
    }

    /** Runs [load] in [scope]; the font page starts it for each new search. */
    fun launchIn(scope: CoroutineScope): Job = scope.launch { load() }
}
