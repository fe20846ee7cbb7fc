package app.init

import android.content.Context
import android.content.pm.PackageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PackageLister {

    suspend fun loadInstalledPackages(context: Context): List<PackageInfo> {
        // The package query runs on the IO dispatcher; the copy into a mutable list happens back
        // on the caller's context.
        return withContext(Dispatchers.IO) {
            queryInstalledPackages(context)
        }.toMutableList()
    }
}
