/*
 * Holds the Room database and the statements for the _icon table; IconDataSourceFactory reads the
 * database field from here to build its paged sources.
 */
package app.lanlatec.pack.model;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class IconPackItemDaoImpl implements IconPackDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<IconPackItem> iconInsertAdapter;

    /**
     * No type converters are declared, so this always returns an empty list.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public IconPackItemDaoImpl(RoomDatabase database) {
        this.database = database;
        this.iconInsertAdapter = new IconPackItemInserter(this, database);
        new IconPackItemUpdater(this, database);
        new IconDeleteByPkg(this, database);
        new IconDeleteAll(this, database);
    }
}
