package any.box.shortcut.create

import any.box.shortcut.FontIconCoroutine
import any.box.shortcut.HistoryIcon
import any.box.shortcut.IconPackCoroutine
import any.box.shortcut.PackIconCoroutine
import app.shortcut.parcel.ShortcutItem

// The three suggestion sources of RecIcon.getRec, each the body of one of its async blocks.

/** Icons of installed packs made for the shortcut's app; null when the intent names no package. */
@Suppress("UNCHECKED_CAST")
fun ShortcutItem.historyIcons() = PackIconCoroutine(this, null).invokeSuspend(Unit) as List<HistoryIcon>?

/** Font icons whose name matches the label. */
@Suppress("UNCHECKED_CAST")
fun ShortcutItem.appIcons() = FontIconCoroutine(this, null).invokeSuspend(Unit) as List<HistoryIcon>

/** Installed icon-pack drawables whose name matches the label. */
@Suppress("UNCHECKED_CAST")
fun ShortcutItem.packIcons() = IconPackCoroutine(this, null).invokeSuspend(Unit) as List<HistoryIcon>
