/*
 * Supplies the statement that deletes every row of _app; AppDaoImpl acquires it for each deleteAll
 * and releases it afterwards.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class AppDeleteAllStatement extends SharedSQLiteStatement {
  public AppDeleteAllStatement(AppDaoImpl __db, RoomDatabase database) {
    super(database);
  }

  @Override public String createQuery() {
    final String query = "DELETE FROM _app";
    return query;
  }
}
