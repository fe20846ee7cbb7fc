package app.lanlatec.pack.model;

import h.s.c;

import java.util.Collections;
import java.util.List;

/**
 * Only the insert adapter is kept. The updater and the delete statements are built but never
 * stored.
 */
public final class IconPackItemDaoImpl implements IconPackItemDao {
    public final h.s.a0 database;
    public final c<IconPackItem> iconInsertAdapter;

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public IconPackItemDaoImpl(h.s.a0 database) {
        this.database = database;
        this.iconInsertAdapter = new IconPackItemInserter(this, database);
        new IconPackItemUpdater(this, database);
        new IconDeleteByPkg(this, database);
        new IconDeleteAll(this, database);
    }
}
