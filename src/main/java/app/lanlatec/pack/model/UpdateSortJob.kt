/*
 * Saves the given order as JSON under the sort key, then, if packs were already posted, re-sorts
 * them by position in the same items and posts the result.
 */
package app.lanlatec.pack.model

import androidx.datastore.preferences.core.edit

import com.google.gson.Gson

class UpdateSortJob(
    private val viewModel: IconPackViewModel,
    private val items: List<IconRecord>
) {
    suspend fun run() {
        val sortKey = IconPackDataStore.sortKey
        IconPackDataStore.dataStore.edit { prefs ->
            prefs[sortKey] = Gson().toJson(items)
        }
        val current = viewModel.getSortedPacks().value
        if (current != null) {
            val sorted = current.sortedWith(IconPackPositionComparator(items))
            viewModel.getSortedPacks().postValue(sorted)
        }
    }
}
