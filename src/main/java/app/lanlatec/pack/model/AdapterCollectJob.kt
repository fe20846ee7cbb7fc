package app.lanlatec.pack.model

import h.p.g3

class AdapterCollectJob(
    private val owner: IconPackFragment
) {
    suspend fun run(scope: g3) {
        val adapter = owner.adapter
        adapter.a(scope)
    }
}
