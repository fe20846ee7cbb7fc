/*
 * Wraps a collector so every page of apps reaches upstream with each AppBean's styledLabel set. If
 * the whole query is a case-insensitive substring of the label, that span is wrapped in marker
 * characters. Otherwise each space-separated word is marked where it next occurs. Markers become
 * bold red font tags after the label is HTML-escaped.
 */
package app.search2

import android.text.Html
import android.text.TextUtils
import androidx.paging.PagingData
import androidx.paging.map
import app.database.AppBean
import kotlinx.coroutines.flow.FlowCollector

class QueryFlowMapper(
    private val upstream: FlowCollector<PagingData<AppBean>>,
    private val query: AppBeanFlow
) : FlowCollector<PagingData<AppBean>> {

    override suspend fun emit(value: PagingData<AppBean>) {
        upstream.emit(
            value.map { entry: AppBean ->
                var label = entry.label
                val queryLabel = query.query
                // Matches are wrapped in two marker characters that are replaced by HTML tags below
                val index: Int = label.toLowerCase().indexOf(queryLabel.toLowerCase())
                if (index >= 0) {
                    var str = StringBuffer(label)
                    str.insert(index, "灪")
                    label = str.toString()
                    str = StringBuffer(label)
                    // The +1 skips the opening marker just inserted; for label "Maps" and query
                    // "ap", index is 1 and the closing marker goes at 1 + 2 + 1 = 4, enclosing
                    // "ap".
                    str.insert(index + queryLabel.length + 1, "纛")
                    label = str.toString()
                } else {
                    // The fold carries the position after the last closing marker, so each word is
                    // searched only after the previous match; a word that is not found leaves the
                    // position unchanged. For "go map" on "Google Maps", "go" is marked at 0 and
                    // the search resumes from 3, so "map" is found at 9.
                    queryLabel.split(" ").fold(0) { lastIndex, str ->
                        val s = str.trim()
                        val tmpIndex = label.toLowerCase().indexOf(s.toLowerCase(), lastIndex)
                        if (tmpIndex >= 0) {
                            val indexByFlag = tmpIndex + s.length + 1

                            var sb = StringBuffer(label)
                            sb.insert(tmpIndex, "灪")
                            label = sb.toString()

                            sb = StringBuffer(label)
                            sb.insert(indexByFlag, "纛")
                            label = sb.toString()
                            indexByFlag
                        } else {
                            lastIndex
                        }
                    }
                }
                // Label text is escaped, so HTML characters in a label show as they are.
                val html = Html.fromHtml(
                    TextUtils.htmlEncode(label).replace("灪", "<font color='#cc0000'><b>")
                        .replace("纛", "</b></font>")
                )
                // The entry is changed in place and the same instance is passed on to upstream.
                entry.styledLabel = html

                entry
            }
        )
    }
}
