package app.database;

import h.s.a0;
import h.s.j0;

public class AppDeleteByPkgStatement extends j0 {
  public AppDeleteByPkgStatement(AppDaoImpl __db, a0 database) {
    super(database);
  }

  /**
   * Needs one bound argument, the package name, before it runs.
   */
  @Override public String c() {
    final String query = "DELETE FROM _app WHERE pkg_ = ?";
    return query;
  }
}
