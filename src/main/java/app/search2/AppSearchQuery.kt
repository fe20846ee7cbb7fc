/*
 * Each invoke builds a new paging source of apps matching the query. The text is lowercased with
 * the root locale and trimmed, then turned into two LabelNormalizer patterns for the DAO search.
 */
package app.search2

import androidx.paging.PagingSource
import any.splitscreeo.database.app.AppDatabase
import any.box.common.util.LabelNormalizer
import app.database.AppBean
import java.util.Locale

class AppSearchQuery(private val query: String) : () -> PagingSource<Int, AppBean> {

    override fun invoke(): PagingSource<Int, AppBean> {
        val normalizedQuery = query.toLowerCase(Locale.ROOT).trim()
        return AppDatabase.companion.getInstance().appDao().searchApps(
            LabelNormalizer.toSearchPattern(normalizedQuery),
            LabelNormalizer.toAltSearchPattern(normalizedQuery)
        ).asPagingSourceFactory().invoke()
    }
}
