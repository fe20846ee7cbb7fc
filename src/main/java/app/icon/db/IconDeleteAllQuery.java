/*
 * Reusable Room statement that removes every row of _font_icon and binds no arguments.
 */
package app.icon.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class IconDeleteAllQuery extends SharedSQLiteStatement {
    public IconDeleteAllQuery(IconFontDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM _font_icon";
    }
}
