/*
 * Supplies a shared statement that deletes the rows of _app whose pkg_ equals the single bound
 * parameter, at position 1.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class AppDeleteByPkgStatement extends SharedSQLiteStatement {
  public AppDeleteByPkgStatement(AppDaoImpl __db, RoomDatabase database) {
    super(database);
  }

  @Override public String createQuery() {
    final String query = "DELETE FROM _app WHERE pkg_ = ?";
    return query;
  }
}
