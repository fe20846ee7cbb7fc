/*
 * Keeps two live lists for the icon pack screen: installed packs in the saved order, and a
 * settings list that also offers known packs that are not installed. loadInstalledPacks filters
 * the packs, reads the saved order as JSON from the preferences store, sorts by it, builds the
 * settings list and posts both, all from a background coroutine. Observers therefore receive the
 * lists later, through postValue. updateSort stores a new order and re-sorts whatever packs were
 * already posted.
 */
package app.lanlatec.pack.model

import android.content.pm.PackageManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import any.box.shortcut.create.lanlatec.pack.IconPackVersion
import any.box.c.R
import app.support.CommonUtils
import app.iconpack.data.IconPacks
import app.common.result.Failure
import app.common.result.Result
import app.common.result.Success

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IconPackViewModel : ViewModel() {

    val packListLiveData by lazy {
        MutableLiveData<List<IconRecord>>()
    }

    private val sortedPacksLiveData by lazy {
        MutableLiveData<List<IconPackVersion>>()
    }

    fun getSortedPacks(): MutableLiveData<List<IconPackVersion>> {
        return sortedPacksLiveData
    }

    fun loadInstalledPacks(iconPacks: List<IconPackVersion>) {
        // A pack is kept only if count > 0 and getPackageInfo finds its package;
        // NameNotFoundException becomes null, which drops it.
        var installedPacks = iconPacks.filter { pack ->
            pack.count > 0 && try {
                CommonUtils.getAppContext().packageManager
                    .getPackageInfo(pack.pkg, 0)
            } catch (ignore: PackageManager.NameNotFoundException) {
                null
            } != null
        }
        GlobalScope.launch(Dispatchers.IO) {
            val result: Result<List<IconRecord>?> = try {
                // first() takes the first stored snapshot and then stops collecting; a missing key
                // arrives as the text "null", which Gson parses to a null list.
                val json = flow<String> {
                    IconPackDataStore.dataStore.data.collect(SortKeyCollector(this))
                }.first()
                val sort: List<IconRecord>? = GsonBuilder().disableHtmlEscaping().create().fromJson(
                    json,
                    object : TypeToken<List<IconRecord>>() {}.type
                )
                Success(sort)
            } catch (e: Throwable) {
                Failure(e)
            }
            // When getOrDefault yields null, for a failed read or an absent order, the filtered
            // order stays as it is.
            CommonUtils.getOrDefault(result, null)?.let { sort ->
                installedPacks = installedPacks.sortedWith(IconPackOrderComparator(sort))
            }
            // This runs after sorting, so installed rows in the settings list follow the saved
            // order.
            loadIconSettings(installedPacks)
            sortedPacksLiveData.postValue(installedPacks)
        }
    }

    private suspend fun buildIconSettings(iconPacks: List<IconPackVersion>): List<IconRecord> {
        val iconSettings: MutableList<IconRecord> = ArrayList()
        for (pack in iconPacks) {
            iconSettings.add(IconRecord(pack.name, "", pack.pkg, needInstall = false))
        }
        // An entry counts as missing when its index 1 matches no installed pkg; its indices 0, 2
        // and 1 later fill the record's first three fields.
        val more = IconPacks.iconPacks.value.filter { p -> iconSettings.none { it.pkg == p[1] } }
        // The "more" marker row is added only if something is missing, so it sits between
        // installed and installable rows.
        if (more.isNotEmpty()) {
            iconSettings.add(IconRecord(CommonUtils.getAppContext().getString(R.string.available_icon_pack), "more", "more"))
        }
        for (item in more) {
            iconSettings.add(IconRecord(item[0], item[2], item[1], needInstall = true))
        }
        return iconSettings
    }

    suspend fun loadIconSettings(installedPacks: List<IconPackVersion>) {
        val iconSettings = withContext(Dispatchers.IO) {
            buildIconSettings(installedPacks)
        }
        packListLiveData.postValue(iconSettings)
    }

    /** Saves the order of the settings list (dragged there) and re-sorts the packs by it. */
    fun updateSort(items: List<IconRecord>) {
        GlobalScope.launch(Dispatchers.IO) { UpdateSortJob(this@IconPackViewModel, items).run() }
    }
}
