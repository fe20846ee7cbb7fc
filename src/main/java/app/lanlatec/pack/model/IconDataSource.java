/*
 * Paged Room source that turns each cursor page of an _icon table query into IconPackItem objects;
 * IconDataSourceFactory.create builds one over its stored query.
 */
package app.lanlatec.pack.model;

import android.database.Cursor;

import g.a.a.a.a;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import java.util.ArrayList;
import java.util.List;

public class IconDataSource extends LimitOffsetDataSource<IconPackItem> {
    public IconDataSource(IconDataSourceFactory factory, RoomDatabase db, RoomSQLiteQuery sql, boolean inTransaction, String... tableNames) {
        super(db, sql, inTransaction, tableNames);
    }

    @Override
    public List<IconPackItem> convertRows(Cursor cursorDangerous) {
        Cursor cursor = cursorDangerous;
        // The four column positions are looked up by name once, before the loop, so the query must
        // return columns named pkg_, activity_, drawable_ and owner_.
        int pkgIndex = a.a(cursor, "pkg_");
        int activityIndex = a.a(cursor, "activity_");
        int drawableIndex = a.a(cursor, "drawable_");
        int ownerIndex = a.a(cursor, "owner_");
        // The list is sized to the page's row count, and an empty cursor gives an empty list; rows
        // keep cursor order and are passed to IconPackItem in pkg, activity, drawable, owner
        // order.
        List<IconPackItem> cursorData = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            String pkg = cursor.getString(pkgIndex);
            String activity = cursor.getString(activityIndex);
            String drawable = cursor.getString(drawableIndex);
            String owner = cursor.getString(ownerIndex);
            cursorData.add(new IconPackItem(pkg, activity, drawable, owner));
        }
        return cursorData;
    }
}
