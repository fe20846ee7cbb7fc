/*
 * Binds an IconFont to Room's insert statement for _font_icon, putting the id in the first
 * placeholder and the label in the second to match the column list.
 */
package app.icon.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class IconInsertAdapter extends EntityInsertionAdapter<IconFont> {
    @Override
    public void bind(SupportSQLiteStatement statement, IconFont value) {
        String iconId = value.iconId;
        // Null fields are stored as SQL NULL instead of raising an error.
        if (iconId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, iconId);
        }
        String iconLabel = value.iconLabel;
        if (iconLabel == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, iconLabel);
        }
    }

    public IconInsertAdapter(IconFontDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // On a uniqueness conflict, SQLite replaces the existing row instead of failing.
        return "INSERT OR REPLACE INTO `_font_icon` (`id_`,`label_`) VALUES (?,?)";
    }
}
