/*
 * Room implementation of AppDatabase for schema version 1 with one table, _app, holding a label
 * and an integer version per pkg_. createOpenHelper gives the configured SQLite helper factory a
 * RoomOpenHelper delegate that creates, drops and checks that table. The invalidation tracker
 * watches _app. appDao builds one AppDaoImpl per database, and clearAllTables empties the table
 * off the main thread.
 */
package any.splitscreeo.database.app;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.DatabaseInitializer;
import app.database.AppDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * This is written once under the instance lock. Because it is volatile, appDao can read it
   * without locking after that.
   */
  public volatile DatabaseInitializer appDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first hash passed after the delegate must equal the identity_hash inserted in
    // createAllTables, or opening an existing file fails.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // pkg_ is the primary key, so there is one row per package and a repeated pkg_ conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_app` (`pkg_` TEXT NOT NULL, `label_` TEXT NOT NULL, `version_` INTEGER NOT NULL, PRIMARY KEY(`pkg_`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the schema identity, and INSERT OR REPLACE keeps it to a single row when
        // the table is created again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ebb7e0e34c021b5501f3c13f786de168')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only _app is dropped, so room_master_table stays.
        db.execSQL("DROP TABLE IF EXISTS `_app`");
        // registered callbacks are not supported here
        if (AppDatabase_Impl.this.mCallbacks != null && AppDatabase_Impl.this.mCallbacks.size() > 0) {
          RoomDatabase.Callback callback = AppDatabase_Impl.this.mCallbacks.get(0);
          throw null;
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // registered callbacks are not supported here
        if (AppDatabase_Impl.this.mCallbacks != null && AppDatabase_Impl.this.mCallbacks.size() > 0) {
          RoomDatabase.Callback callback = AppDatabase_Impl.this.mCallbacks.get(0);
          throw null;
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the open connection for the base class before the invalidation tracker attaches
        // to it.
        AppDatabase_Impl.this.mDatabase = db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
        List<? extends RoomDatabase.Callback> callbacks = AppDatabase_Impl.this.mCallbacks;
        // registered callbacks are not supported here
        if (callbacks != null && callbacks.size() > 0) {
          RoomDatabase.Callback callback = AppDatabase_Impl.this.mCallbacks.get(0);
          throw null;
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        g.a.a.a.a.a(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsApp = new HashMap<String, TableInfo.Column>(3);
        // The fourth argument is the position in the primary key, or 0 if the column is not part
        // of it. pkg_ is the only key column.
        _columnsApp.put("pkg_", new TableInfo.Column("pkg_", "TEXT", true, 1, null, 1));
        _columnsApp.put("label_", new TableInfo.Column("label_", "TEXT", true, 0, null, 1));
        _columnsApp.put("version_", new TableInfo.Column("version_", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApp = new TableInfo("_app", _columnsApp, _foreignKeysApp, _indicesApp);
        final TableInfo _existingApp = TableInfo.read(db, "_app");
        // Any difference in columns, types, nullability or key between the live table and this
        // layout gives a failed result, which RoomOpenHelper treats as a failed open.
        if (!_infoApp.equals(_existingApp)) {
          return new RoomOpenHelper.ValidationResult(false, "_app(any.splitscreeo.database.app.AppBean).\n"
                  + " Expected:\n" + _infoApp + "\n"
                  + " Found:\n" + _existingApp);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ebb7e0e34c021b5501f3c13f786de168", "1c944ab33941806d877dd072704d543e");
    final Context context = configuration.context;
    final String name = configuration.name;
    // The SQLite configuration below needs a context, so a missing one is rejected here.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only _app is watched, so observers registered on it hear about writes made through this
    // database.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "_app");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The map is keyed by the DAO interface, and its converter list comes from AppDaoImpl.
    _typeConvertersMap.put(DatabaseInitializer.class, AppDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a transaction, so if it throws, endTransaction rolls it back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `_app`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint moves the changes into the main file before VACUUM shrinks it.
      // VACUUM is skipped while an outer transaction is still open, since SQLite refuses it there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DatabaseInitializer appDao() {
    // Fast path without locking once the DAO exists. The second check under the lock stops two
    // threads from each building an AppDaoImpl.
    if (appDao != null) {
      return appDao;
    } else {
      synchronized(this) {
        if(appDao == null) {
          appDao = new AppDaoImpl(this);
        }
        return appDao;
      }
    }
  }
}
