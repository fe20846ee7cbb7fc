/*
 * Maps each preferences snapshot to the stored sort JSON, emitting the text "null" when the key is
 * absent so parsing yields a null list.
 */
package app.lanlatec.pack.model

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SortKeyCollector(
    private val upstream: FlowCollector<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val json = value[IconPackDataStore.sortKey]
        upstream.emit(json ?: "null")
    }
}
