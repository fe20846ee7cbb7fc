/*
 * Builds the recommended icon list for a shortcut item. History, app and pack icons load in
 * parallel on the default dispatcher and are merged into a set ordered by compareByPackage. Font
 * and icon pack search results for each label word are added when fewer than 60 icons were found.
 */
package any.box.shortcut.create

import any.box.common.util.LabelNormalizer
import any.box.shortcut.HistoryIcon
import any.box.shortcut.IconQuery
import app.shortcut.parcel.ShortcutItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import java.util.TreeSet

class RecIcon(private val item: ShortcutItem) {
  companion object {
    // Icons from package resources sort first; only equal icons compare as 0.
    fun compareByPackage(i1: HistoryIcon, i2: HistoryIcon): Int {
      // Example: a pkg_res: icon maps the first key to false, and false sorts before true; ties
      // then fall to icon text, then tint.
      return compareValuesBy(i1, i2, { !it.icon.startsWith("pkg_res:") }, { it.icon }, { it.tint })
    }
  }

  suspend fun getRec(): List<HistoryIcon> = coroutineScope {
    // The comparator only reports a match for equal icons, so this set drops duplicates from any
    // source.
    val treeSet = TreeSet<HistoryIcon>(::compareByPackage)
    val historyIcons = async(Dispatchers.Default) {
      item.historyIcons()
    }
    val appIcons = async(Dispatchers.Default) {
      item.appIcons()
    }
    val packIcons = async(Dispatchers.Default) {
      item.packIcons()
    }
    // A null history result is skipped. For equal icons the set keeps the first one added, so
    // history entries win over app and pack ones.
    historyIcons.await()?.let { treeSet.addAll(it) }
    treeSet.addAll(appIcons.await())
    treeSet.addAll(packIcons.await())
    // Once this branch runs, every label word is queried, so the result can go past 60.
    if (treeSet.size < 60) {
      item.label.split(" ").forEach {
        treeSet.addAll(IconQuery.queryFontIcons(IconQuery.INSTANCE, LabelNormalizer.toSearchPattern(it), LabelNormalizer.toAltSearchPattern(it), 5) as List<HistoryIcon>)
        treeSet.addAll(IconQuery.queryIconPacks(IconQuery.INSTANCE, LabelNormalizer.toSearchPattern(it), LabelNormalizer.toAltSearchPattern(it), 5) as List<HistoryIcon>)
      }
    }
    treeSet.toList()
  }
}
