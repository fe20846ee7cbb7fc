/*
 * Room insert adapter that writes IconPackVersion rows into _icon_version with INSERT OR REPLACE.
 * A row holding a package and version is what saveMissingIcons counts before it stores that pack's
 * icons.
 */
package app.lanlatec.pack.model;

import any.box.shortcut.create.lanlatec.pack.IconPackVersion;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class IconPackVersionInserter extends EntityInsertionAdapter {
    public IconPackVersionInserter(final IconPackVersionDaoImpl _IconPackVersionDaoImpl, final RoomDatabase _db) {
        super(_db);
    }

    @Override
    public String createQuery() {
        // Column order _pkg, _version, _count, _name must match bind indexes 1 to 4.
        return "INSERT OR REPLACE INTO `_icon_version` (`_pkg`,`_version`,`_count`,`_name`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(final SupportSQLiteStatement stmt, final Object entity) {
        final IconPackVersion value = (IconPackVersion) entity;
        if (value.getPkg() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getPkg());
        }
        // Version and count are bound directly as longs, while package and name fall back to SQL
        // NULL when absent.
        stmt.bindLong(2, value.getVersion());
        stmt.bindLong(3, value.getCount());
        if (value.getName() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getName());
        }
    }
}
