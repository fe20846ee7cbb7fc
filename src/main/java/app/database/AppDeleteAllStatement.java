package app.database;

import h.s.a0;
import h.s.j0;

public class AppDeleteAllStatement extends j0 {
  public AppDeleteAllStatement(AppDaoImpl __db, a0 database) {
    super(database);
  }

  /**
   * Removes every row of the app table; no parameters are bound.
   */
  @Override public String c() {
    final String query = "DELETE FROM _app";
    return query;
  }
}
