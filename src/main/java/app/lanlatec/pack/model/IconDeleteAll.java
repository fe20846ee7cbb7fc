/*
 * Reusable Room statement that removes every row of the _icon table, built over the DAO's
 * database.
 */
package app.lanlatec.pack.model;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class IconDeleteAll extends SharedSQLiteStatement {

    public IconDeleteAll(IconPackItemDaoImpl iconPackItemDao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM _icon";
    }
}
