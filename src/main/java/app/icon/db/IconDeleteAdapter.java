/*
 * Reusable Room statement that deletes the _font_icon row whose id_ equals its single bound
 * argument.
 */
package app.icon.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class IconDeleteAdapter extends SharedSQLiteStatement {
    public IconDeleteAdapter(IconFontDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM _font_icon where id_ = ?";
    }
}
