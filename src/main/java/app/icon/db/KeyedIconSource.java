/*
 * Limit/offset paging source over _font_icon that turns each page's cursor into IconFont objects.
 */
package app.icon.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

public class KeyedIconSource extends LimitOffsetDataSource<IconFont> {
    public KeyedIconSource(KeyedIconFactory factory, RoomDatabase database, RoomSQLiteQuery query,
                           boolean inTransaction, String... tables) {
        super(database, query, inTransaction, tables);
    }

    @Override
    public List<IconFont> convertRows(Cursor cursor) {
        // Column indexes are resolved once per page, so a query lacking id_ or label_ throws here;
        // the list is sized to the row count, and each row read yields one IconFont, with null
        // columns kept as null fields.
        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id_");
        int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label_");
        ArrayList<IconFont> list = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            String iconId = cursor.getString(idIndex);
            String iconLabel = cursor.getString(labelIndex);
            list.add(new IconFont(iconId, iconLabel));
        }
        return list;
    }
}
