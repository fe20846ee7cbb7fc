/*
 * Reusable Room statement that deletes the _icon rows whose pkg_ equals the single bound
 * parameter.
 */
package app.lanlatec.pack.model;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class IconDeleteByPkg extends SharedSQLiteStatement {

    public IconDeleteByPkg(IconPackItemDaoImpl iconPackItemDao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM _icon where pkg_ = ?";
    }
}
