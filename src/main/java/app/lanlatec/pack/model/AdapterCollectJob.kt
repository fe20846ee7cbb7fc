/*
 * Submits one page of icon pack items to the owning fragment's adapter.
 */
package app.lanlatec.pack.model

import androidx.paging.PagingData

class AdapterCollectJob(
    private val owner: IconPackFragment
) {
    suspend fun run(scope: PagingData<IconPackItem>) {
        val adapter = owner.adapter
        adapter.submitData(scope)
    }
}
