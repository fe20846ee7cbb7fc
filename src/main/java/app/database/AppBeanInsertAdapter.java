/*
 * Writes one AppBean into the _app table with an INSERT OR REPLACE statement that Room prepares
 * once and then binds for each row.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public class AppBeanInsertAdapter extends EntityInsertionAdapter {
  public AppBeanInsertAdapter(AppDaoImpl __db, RoomDatabase database) {
    super(database);
  }

  @Override public String createQuery() {
    return "INSERT OR REPLACE INTO `_app` (`pkg_`,`label_`,`version_`) VALUES (?,?,?)";
  }

  /**
   * Parameter positions are 1-based and follow the column list pkg_, label_, version_; a null
   * string is bound as SQL NULL, and the int version is widened to long.
   */
  @Override public void bind(SupportSQLiteStatement statement, Object item) {
    AppBean value = (AppBean) item;
    if (value.pkg == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.pkg);
    }
    if (value.label == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.label);
    }
    statement.bindLong(3, value.version);
  }
}
