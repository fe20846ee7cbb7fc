/*
 * Room dao implementation that holds the database and the insert adapter IconFontStore uses
 * directly; the constructor also builds the update, delete and delete-all statements against the
 * same database.
 */
package app.icon.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class IconFontDaoImpl implements FontIconDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<IconFont> insertionAdapter;

    public IconFontDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new IconInsertAdapter(this, database);
        new IconUpdateAdapter(this, database);
        new IconDeleteAdapter(this, database);
        new IconDeleteAllQuery(this, database);
    }

    /**
     * Reports that no type converter classes are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
