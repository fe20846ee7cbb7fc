package app.lanlatec.pack.model

/** The Kotlin name of a row of the pack settings list and of the saved pack order. */
typealias IconRecord = IconPackSortEntry

/** A row with the Kotlin defaults of its fields: pack and needInstall (saved as "remote") default to true. */
fun IconRecord(name: String, icon: String, pkg: String, pack: Boolean = true, needInstall: Boolean = true): IconRecord =
    IconPackSortEntry(name, icon, pkg, pack, needInstall, 0)
