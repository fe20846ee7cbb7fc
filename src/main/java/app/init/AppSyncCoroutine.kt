/*
 * Rebuilds the app table from the installed packages: the package list is loaded first, then one
 * database transaction deletes every row and inserts an AppBean for each package. Each AppBean
 * holds the package's name, label and version code. A package whose label or package info throws
 * becomes a Failure, which getOrDefault maps to the null default, so that package gets no row.
 */
package app.init

import android.content.pm.PackageManager
import any.splitscreeo.database.app.AppDatabase
import app.common.result.Failure
import app.common.result.Success
import app.database.AppBean
import app.pkg.util.PackageUtils
import app.support.CommonUtils

suspend fun syncInstalledApps() {
    val packages = PackageLister.loadInstalledPackages(CommonUtils.getAppContext())
    val database = AppDatabase.companion.getInstance()
    with(database.appDao()) {
        // Room's runInTransaction commits only if the block finishes, so an exception part way
        // through leaves the earlier rows instead of a half-filled table.
        database.runInTransaction(Runnable {
            deleteAll()
            packages.forEach { pi ->
                val packageName = pi.packageName
                // Packages that cannot be resolved are skipped
                val result = try {
                    Success(
                        AppBean(
                            packageName,
                            PackageUtils.getAppLabel(PackageUtils.PACKAGE_MANAGER, packageName),
                            PackageUtils.PACKAGE_MANAGER.getPackageInfo(
                                packageName,
                                PackageManager.GET_META_DATA
                            ).versionCode
                        )
                    )
                } catch (e: Throwable) {
                    Failure(e)
                }
                CommonUtils.getOrDefault(result, null)
                    ?.let(this@with::insert)
            }
        })
    }
}
