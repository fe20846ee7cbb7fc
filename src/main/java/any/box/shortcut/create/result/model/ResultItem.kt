package any.box.shortcut.create.result.model

import android.content.Context
import android.view.View

/**
 * A card of the result list (also placed in the editor's cards slot). It builds its own view once,
 * on the first use of lazyView.
 */
abstract class ResultItem(val context: Context) {
    /**
     * The default lazy mode is synchronized, so a successful createView runs at most once per
     * item.
     */
    val lazyView: Lazy<View> = lazy { createView() }

    protected abstract fun createView(): View
}
