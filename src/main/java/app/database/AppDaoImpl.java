package app.database;

import h.s.a0;
import h.s.j0;

import java.util.Collections;
import java.util.List;

public final class AppDaoImpl implements DatabaseInitializer {
  public final a0 database;

  public final h.s.c<AppBean> insertAdapter;

  public final j0 deleteAllStatement;

  /**
   * The delete-by-package statement is built but not kept in a field.
   */
  public AppDaoImpl(a0 database) {
    super();
    this.database = database;
    this.insertAdapter = new AppBeanInsertAdapter(this, database);
    this.deleteAllStatement = new AppDeleteAllStatement(this, database);
    new AppDeleteByPkgStatement(this, database);
  }

  /**
   * No type converters are needed; every column is a string or an int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
