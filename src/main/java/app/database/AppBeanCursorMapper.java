/*
 * Turns each page of rows from the _app table into AppBean objects for a paged list, while Room's
 * LimitOffsetDataSource base class does the limit and offset paging.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import java.util.ArrayList;
import java.util.List;

public class AppBeanCursorMapper extends LimitOffsetDataSource<AppBean> {
  public AppBeanCursorMapper(AppBeanDataSourceFactory this$0, RoomDatabase database,
      RoomSQLiteQuery queryData, boolean rootDatabase, String... mappedTables) {
    super(database, queryData, rootDatabase, mappedTables);
  }

  @Override public List<AppBean> convertRows(Cursor cursor) {
    // Column positions are looked up once, before the loop, so each row is then read by index.
    final int _cursorIndexOfPackage = g.a.a.a.a.a(cursor, "pkg_");
    final int _cursorIndexOfLabel = g.a.a.a.a.a(cursor, "label_");
    final int _cursorIndexOfVersion = g.a.a.a.a.a(cursor, "version_");
    final List<AppBean> _result = new ArrayList<AppBean>(cursor.getCount());
    // Reads from the cursor's current position to its end: a page of 3 rows gives 3 beans in
    // cursor order, and an empty cursor gives an empty list.
    while (cursor.moveToNext()) {
      final String _tmpPkg;
      _tmpPkg = cursor.getString(_cursorIndexOfPackage);
      final String _tmpLabel;
      _tmpLabel = cursor.getString(_cursorIndexOfLabel);
      final int _tmpVersion;
      _tmpVersion = cursor.getInt(_cursorIndexOfVersion);
      final AppBean _item = new AppBean(_tmpPkg, _tmpLabel, _tmpVersion);
      _result.add(_item);
    }
    return _result;
  }
}
