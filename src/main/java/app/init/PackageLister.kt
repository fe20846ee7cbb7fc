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

    /**
     * The installed packages that have a launch entry; the work is the compiled body of the
     * `withContext` block, [InstallAppCollector], which never suspends.
     */
    @Suppress("UNCHECKED_CAST")
    private fun queryInstalledPackages(context: Context): List<PackageInfo> =
        InstallAppCollector(context, null).invoke(null, null) as List<PackageInfo>
}
