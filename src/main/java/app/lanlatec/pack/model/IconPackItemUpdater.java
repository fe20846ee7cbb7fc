/*
 * Room update adapter for _icon rows. It finds the row by drawable and owner names and overwrites
 * all four columns. UPDATE OR ABORT makes a constraint conflict abort the statement.
 */
package app.lanlatec.pack.model;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class IconPackItemUpdater extends EntityDeletionOrUpdateAdapter<IconPackItem> {
    public IconPackItemUpdater(final IconPackItemDaoImpl _IconPackItemDaoImpl, final RoomDatabase _db) {
        super(_db);
    }

    @Override
    public String createQuery() {
        return "UPDATE OR ABORT `_icon` SET `pkg_` = ?,`activity_` = ?,`drawable_` = ?,`owner_` = ? WHERE `drawable_` = ? AND `owner_` = ?";
    }

    // The new values, then the key of the row to change (drawable and owner).
    @Override
    public void bind(final SupportSQLiteStatement stmt, final IconPackItem value) {
        // Indexes 1 to 4 fill the SET list in column order. Indexes 5 and 6 repeat drawable and
        // owner for the WHERE clause, so those two values also act as the row key.
        stmt.bindString(1, value.packageName);
        stmt.bindString(2, value.activityName);
        stmt.bindString(3, value.drawableName);
        stmt.bindString(4, value.ownerName);
        stmt.bindString(5, value.drawableName);
        stmt.bindString(6, value.ownerName);
    }
}
