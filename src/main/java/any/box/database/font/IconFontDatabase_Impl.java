/*
 * Room-generated implementation of IconFontDatabase for schema version 1 with one table,
 * `_font_icon`. createOpenHelper supplies a delegate that creates, validates and drops that table
 * and forwards lifecycle events to registered callbacks. The other overrides clear the table, hand
 * out one lazily built DAO, and report the DAO's converters. The invalidation tracker watches the
 * same table so observers hear about writes.
 */
package any.box.database.font;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.icon.db.FontIconDao;
import app.icon.db.IconFontDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class IconFontDatabase_Impl extends IconFontDatabase {
   /**
    * volatile lets getDao's unlocked first read see a DAO fully built by another thread.
    */
   public volatile FontIconDao dao;

   @Override
   public InvalidationTracker createInvalidationTracker() {
      HashMap<String, String> shadowTables = new HashMap<>(0);
      HashMap<String, Set<String>> viewTables = new HashMap<>(0);
      // No shadow tables or views exist, so only writes to `_font_icon` trigger invalidation.
      return new InvalidationTracker(this, shadowTables, viewTables, new String[]{"_font_icon"});
   }

   @Override
   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      // The 1 is the schema version. A stored version that differs sends Room into migration.
      RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
         @Override
         public void createAllTables(SupportSQLiteDatabase _db) {
            // id_ is the text primary key, so inserting a duplicate id fails unless the DAO
            // chooses a conflict strategy.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `_font_icon` (`id_` TEXT NOT NULL, `label_` TEXT NOT NULL, PRIMARY KEY(`id_`))");
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // The stored identity hash is checked against the hash passed to the helper below,
            // which lets Room detect a schema change without a version bump.
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '955d9f6d14dd1b13382df10d0338cdf9')");
         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase _db) {
            _db.execSQL("DROP TABLE IF EXISTS `_font_icon`");
            if (IconFontDatabase_Impl.this.mCallbacks != null) {
               int i = 0;

               for(int size = IconFontDatabase_Impl.this.mCallbacks.size(); i < size; ++i) {
                  ((RoomDatabase.Callback)IconFontDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(_db);
               }
            }

         }

         @Override
         public void onCreate(SupportSQLiteDatabase _db) {
            if (IconFontDatabase_Impl.this.mCallbacks != null) {
               int i = 0;

               for(int size = IconFontDatabase_Impl.this.mCallbacks.size(); i < size; ++i) {
                  ((RoomDatabase.Callback)IconFontDatabase_Impl.this.mCallbacks.get(i)).onCreate(_db);
               }
            }

         }

         @Override
         public void onOpen(SupportSQLiteDatabase _db) {
            // The database is stored and the invalidation tracker started before user callbacks
            // run, so a callback may already query through this object.
            IconFontDatabase_Impl.this.mDatabase = _db;
            IconFontDatabase_Impl.this.internalInitInvalidationTracker(_db);
            if (IconFontDatabase_Impl.this.mCallbacks != null) {
               int i = 0;

               for(int size = IconFontDatabase_Impl.this.mCallbacks.size(); i < size; ++i) {
                  ((RoomDatabase.Callback)IconFontDatabase_Impl.this.mCallbacks.get(i)).onOpen(_db);
               }
            }

         }

         @Override
         public void onPostMigrate(SupportSQLiteDatabase _db) {
            g.a.a.a.a.a(_db);
         }

         @Override
         public void onPreMigrate(SupportSQLiteDatabase _db) {
         }

         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
            HashMap<String, TableInfo.Column> columns = new HashMap<>(2);
            // Column arguments are name, type, not-null, primary-key position (1 for id_, 0 for
            // label_), default value and creation source.
            columns.put("id_", new TableInfo.Column("id_", "TEXT", true, 1, (String)null, 1));
            columns.put("label_", new TableInfo.Column("label_", "TEXT", true, 0, (String)null, 1));
            HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
            HashSet<TableInfo.Index> indices = new HashSet<>(0);
            TableInfo expected = new TableInfo("_font_icon", columns, foreignKeys, indices);
            TableInfo existing = TableInfo.read(_db, "_font_icon");
            // Any difference between the declared table and the one read from disk returns a
            // failed result that shows both, which stops the open.
            return !expected.equals(existing) ? new RoomOpenHelper.ValidationResult(false, "_font_icon(any.box.database.font.IconFont).\n Expected:\n" + expected + "\n Found:\n" + existing) : new RoomOpenHelper.ValidationResult(true, (String)null);
         }
      }, "955d9f6d14dd1b13382df10d0338cdf9", "57ebeabc8ecc9b532fa8b2d3b1dc6327");
      Context context = configuration.context;
      String name = configuration.name;
      // The SQLite helper cannot be built without a context, so a null one fails here before any
      // file is touched.
      if (context == null) {
         throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
      } else {
         SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelper).build();
         return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
      }
   }

   @Override
   public void clearAllTables() {
      // Throws when called on the main thread, because the delete and VACUUM below block.
      super.assertNotMainThread();
      final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
      try {
         super.beginTransaction();
         _db.execSQL("DELETE FROM `_font_icon`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         // The checkpoint runs after the transaction ends so the deletions reach the main database
         // file from the write-ahead log.
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         if (!_db.inTransaction()) {
            // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer
            // transaction is still open.
            _db.execSQL("VACUUM");
         }
      }
   }

   @Override
   public FontIconDao getDao() {
      // Double-checked locking: after the first build, the lock is only taken if two threads race
      // on the very first call.
      if (this.dao != null) {
         return this.dao;
      }
      synchronized (this) {
         if (this.dao == null) {
            this.dao = new IconFontDaoImpl(this);
         }
         return this.dao;
      }
   }

   @Override
   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      // The DAO declares its required type converters here, and Room checks that they are supplied
      // at build time.
      HashMap converters = new HashMap();
      converters.put(FontIconDao.class, IconFontDaoImpl.getRequiredConverters());
      return converters;
   }
}
