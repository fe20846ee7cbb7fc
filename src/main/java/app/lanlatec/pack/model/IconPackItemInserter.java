/*
 * Room insert adapter that writes IconPackItem rows into the _icon table. INSERT OR REPLACE makes
 * a row that collides on a unique key replace the stored one instead of failing.
 */
package app.lanlatec.pack.model;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class IconPackItemInserter extends EntityInsertionAdapter {
    public IconPackItemInserter(final IconPackItemDaoImpl _IconPackItemDaoImpl, final RoomDatabase _db) {
        super(_db);
    }

    @Override
    public String createQuery() {
        // The column order pkg_, activity_, drawable_, owner_ must match bind indexes 1 to 4.
        return "INSERT OR REPLACE INTO `_icon` (`pkg_`,`activity_`,`drawable_`,`owner_`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(final SupportSQLiteStatement stmt, final Object entity) {
        final IconPackItem value = (IconPackItem) entity;
        // Each null field is bound as SQL NULL rather than passed to bindString.
        if (value.packageName == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.packageName);
        }
        if (value.activityName == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.activityName);
        }
        if (value.drawableName == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.drawableName);
        }
        if (value.ownerName == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.ownerName);
        }
    }
}
