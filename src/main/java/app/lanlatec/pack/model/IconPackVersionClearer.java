/*
 * Room shared statement that deletes every row of _icon_version; after it runs, saveMissingIcons
 * counts 0 for any package and stores items again.
 */
package app.lanlatec.pack.model;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("SqlNoDataSourceInspection")
public class IconPackVersionClearer extends SharedSQLiteStatement {
    public IconPackVersionClearer(final IconPackVersionDaoImpl _IconPackVersionDaoImpl, final RoomDatabase _db) {
        super(_db);
    }

    @Override
    public String createQuery() {
        final String _query = "DELETE  FROM _icon_version";
        return _query;
    }
}
