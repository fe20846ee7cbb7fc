package app.database;

import h.s.a0;

public class AppBeanInsertAdapter extends h.s.c {
  public AppBeanInsertAdapter(AppDaoImpl __db, a0 database) {
    super(database);
  }

  /**
   * Replaces a row with the same key instead of failing when one already exists.
   */
  @Override public String c() {
    return "INSERT OR REPLACE INTO `_app` (`pkg_`,`label_`,`version_`) VALUES (?,?,?)";
  }

  /**
   * Bind indexes are 1-based and follow the column order of the INSERT above.
   */
  @Override public void a(h.u.a.f.i_2 statement, Object item) {
    AppBean value = (AppBean) item;
    if (value.pkg == null) {
      statement.e.bindNull(1);
    } else {
      statement.e.bindString(1, value.pkg);
    }
    if (value.label == null) {
      statement.e.bindNull(2);
    } else {
      statement.e.bindString(2, value.label);
    }
    // version is an int and is widened to long here.
    statement.e.bindLong(3, value.version);
  }
}
