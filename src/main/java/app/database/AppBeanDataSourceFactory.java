/*
 * Makes a fresh paged data source over one bound search query each time paging asks for one, so a
 * list can reload after the _app table changes.
 */
package app.database;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

public class AppBeanDataSourceFactory extends DataSource.Factory<Integer, AppBean> {
  public final AppDaoImpl database;

  public final RoomSQLiteQuery queryData;

  public AppBeanDataSourceFactory(AppDaoImpl __db, RoomSQLiteQuery queryData) {
    super();
    this.database = __db;
    this.queryData = queryData;
  }

  @Override public DataSource<Integer, AppBean> create() {
    return new AppBeanCursorMapper(this, this.database.database, this.queryData, false, "_app");
  }
}
