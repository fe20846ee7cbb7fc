/*
 * Room shared statement that deletes the _icon_version rows of the one package bound to its
 * placeholder; saveMissingIcons then counts 0 for that package.
 */
package app.lanlatec.pack.model;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("SqlNoDataSourceInspection")
public class IconPackVersionDeleter extends SharedSQLiteStatement {
    public IconPackVersionDeleter(final IconPackVersionDaoImpl _IconPackVersionDaoImpl, final RoomDatabase _db) {
        super(_db);
    }

    @Override
    public String createQuery() {
        final String _query = "DELETE  FROM _icon_version where _pkg = ? ";
        return _query;
    }
}
