package app.lanlatec.pack.model;

import any.box.shortcut.create.lanlatec.pack.IconPackVersion;

import h.s.c;

/**
 * Holds the insert adapter and the delete-by-package statement for the version table. The clearer
 * is built but never kept.
 */
public final class IconPackVersionDaoImpl {
    public final h.s.a0 database;
    public final c<IconPackVersion> versionInsertAdapter;
    public final h.s.j0 deleteStatement;

    public IconPackVersionDaoImpl(h.s.a0 database) {
        this.database = database;
        this.versionInsertAdapter = new IconPackVersionInserter(this, database);
        new IconPackVersionClearer(this, database);
        this.deleteStatement = new IconPackVersionDeleter(this, database);
    }
}
