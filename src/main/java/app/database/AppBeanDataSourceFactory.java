package app.database;

import h.p.r_2;
import h.p.u;
import h.s.d0;

/**
 * Page source for AppBean rows keyed by Integer.
 */
public class AppBeanDataSourceFactory extends r_2<Integer, AppBean> {
  public final AppDaoImpl database;

  public final d0 queryData;

  public AppBeanDataSourceFactory(AppDaoImpl __db, d0 queryData) {
    super();
    this.database = __db;
    this.queryData = queryData;
  }

  /**
   * Each call creates a new source bound to the "_app" table.
   */
  @Override public u b() {
    return new AppBeanCursorMapper(this, this.database.database, this.queryData, false, "_app");
  }
}
