/*
 * Implements the app-table operations on a Room database: emptying the table, inserting or
 * replacing one app, and building a paged LIKE search. Each write runs in its own transaction and
 * first asserts that no suspending transaction is open. The search only binds its query; the
 * sources made by the returned factory run it later.
 */
package app.database;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class AppDaoImpl implements DatabaseInitializer {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<AppBean> insertAdapter;

  public final SharedSQLiteStatement deleteAllStatement;

  public AppDaoImpl(RoomDatabase database) {
    super();
    this.database = database;
    this.insertAdapter = new AppBeanInsertAdapter(this, database);
    this.deleteAllStatement = new AppDeleteAllStatement(this, database);
    new AppDeleteByPkgStatement(this, database);
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // The shared delete statement is acquired before the transaction and released in finally, so
    // it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // This is reached only if the update did not throw; otherwise endTransaction rolls the
      // delete back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void insert(AppBean app) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(app);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, AppBean> searchApps(String pattern, String altPattern) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT * FROM _app WHERE label_ LIKE ? OR label_ LIKE ? ORDER BY label_", 2);
    _statement.bindString(1, pattern);
    _statement.bindString(2, altPattern);
    return new AppBeanDataSourceFactory(this, _statement);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
