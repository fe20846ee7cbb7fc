/*
 * Binds an IconFont to Room's update statement for _font_icon, which rewrites a row's id and label
 * and finds the row by that same id.
 */
package app.icon.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class IconUpdateAdapter extends EntityDeletionOrUpdateAdapter<IconFont> {
    public IconUpdateAdapter(IconFontDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, IconFont value) {
        if (value.iconId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.iconId);
        }
        if (value.iconLabel == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.iconLabel);
        }
        // The third placeholder is the WHERE id_, bound to the same value as the first, so the row
        // keeps its id; a null id gives "id_ = NULL", which matches no row.
        if (value.iconId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.iconId);
        }
    }

    @Override
    public String createQuery() {
        return "UPDATE OR ABORT `_font_icon` SET `id_` = ?,`label_` = ? WHERE `id_` = ?";
    }
}
