/*
 * Room implementation of IconPackDb for schema version 1 with two tables. _icon has pkg_,
 * activity_, drawable_ and owner_ text columns keyed by drawable_ plus owner_. _icon_version holds
 * a version, a count and a name keyed by _pkg. The open helper creates, drops and validates both
 * tables and the invalidation tracker watches both. Each DAO getter builds its implementation once
 * per database under the instance lock, and clearAllTables empties both tables in one transaction.
 */
package any.box.shortcut.create.lanlatec.pack;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.lanlatec.pack.model.IconPackVersionDaoImpl;
import app.lanlatec.pack.model.IconPackDao;
import app.lanlatec.pack.model.IconPackItemDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class IconPackDb_Impl extends IconPackDb {
    /**
     * This is written once under the instance lock. Because it is volatile, later reads can skip
     * the lock and still see the fully built DAO.
     */
    public volatile IconPackDao iconPackDao;

    /**
     * Follows the same once-only pattern as iconPackDao, with its own field.
     */
    public volatile IconPackVersionDaoImpl iconPackVersionDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1. The hashes passed below must match the identity_hash written in createAllTables(),
        // or opening fails.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Composite key: the same drawable_ may appear under several owner_ values, but
                // inserting a repeated drawable_ and owner_ pair conflicts. pkg_ and activity_ are
                // not part of the key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `_icon` (`pkg_` TEXT NOT NULL, `activity_` TEXT NOT NULL, `drawable_` TEXT NOT NULL, `owner_` TEXT NOT NULL, PRIMARY KEY(`drawable_`, `owner_`))");
                // Allows one row per _pkg, so a second insert for the same package conflicts.
                db.execSQL("CREATE TABLE IF NOT EXISTS `_icon_version` (`_pkg` TEXT NOT NULL, `_version` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `_name` TEXT NOT NULL, PRIMARY KEY(`_pkg`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the identity, and INSERT OR REPLACE keeps it to a single row if
                // table creation runs again.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2ef75ea05bc918175b59812492906710')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only the two data tables are dropped, so room_master_table stays.
                db.execSQL("DROP TABLE IF EXISTS `_icon`");
                db.execSQL("DROP TABLE IF EXISTS `_icon_version`");
                // registered callbacks are not supported here
                if (IconPackDb_Impl.this.mCallbacks != null && IconPackDb_Impl.this.mCallbacks.size() > 0) {
                    RoomDatabase.Callback callback = IconPackDb_Impl.this.mCallbacks.get(0);
                    throw null;
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // registered callbacks are not supported here
                if (IconPackDb_Impl.this.mCallbacks != null && IconPackDb_Impl.this.mCallbacks.size() > 0) {
                    RoomDatabase.Callback callback = IconPackDb_Impl.this.mCallbacks.get(0);
                    throw null;
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stores the open connection for the base class before the invalidation tracker
                // attaches to it.
                IconPackDb_Impl.this.mDatabase = db;
                IconPackDb_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> callbacks = IconPackDb_Impl.this.mCallbacks;
                // registered callbacks are not supported here
                if (callbacks != null && callbacks.size() > 0) {
                    RoomDatabase.Callback callback = IconPackDb_Impl.this.mCallbacks.get(0);
                    throw null;
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Runs before migrations and validation in onValidateSchema().
                g.a.a.a.a.a(db);
            }

            @Override
            public ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Builds the expected layout of _icon. In each Column, the fourth argument is the
                // column's position in the primary key, or 0 if it is not part of the key.
                final HashMap<String, TableInfo.Column> _columnsIcon = new HashMap<String, TableInfo.Column>(4);
                _columnsIcon.put("pkg_", new TableInfo.Column("pkg_", "TEXT", true, 0, null, 1));
                _columnsIcon.put("activity_", new TableInfo.Column("activity_", "TEXT", true, 0, null, 1));
                // drawable_ is key position 1 and owner_ is position 2, matching the PRIMARY KEY
                // order in createAllTables. Changing one without the other makes validation fail.
                _columnsIcon.put("drawable_", new TableInfo.Column("drawable_", "TEXT", true, 1, null, 1));
                _columnsIcon.put("owner_", new TableInfo.Column("owner_", "TEXT", true, 2, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysIcon = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesIcon = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoIcon = new TableInfo("_icon", _columnsIcon, _foreignKeysIcon, _indicesIcon);
                final TableInfo _existingIcon = TableInfo.read(db, "_icon");
                // Any difference in columns, types, nullability or key order between the live
                // table and this layout gives a failed result, which RoomOpenHelper treats as a
                // failed open.
                if (!_infoIcon.equals(_existingIcon)) {
                    return new ValidationResult(false, "_icon(any.box.shortcut.create.lanlatec.pack.IconPack).\n"
                            + " Expected:\n" + _infoIcon + "\n"
                            + " Found:\n" + _existingIcon);
                }
                final HashMap<String, TableInfo.Column> _columnsIconVersion = new HashMap<String, TableInfo.Column>(4);
                // _pkg is the only key column, so it is at position 1.
                _columnsIconVersion.put("_pkg", new TableInfo.Column("_pkg", "TEXT", true, 1, null, 1));
                _columnsIconVersion.put("_version", new TableInfo.Column("_version", "INTEGER", true, 0, null, 1));
                _columnsIconVersion.put("_count", new TableInfo.Column("_count", "INTEGER", true, 0, null, 1));
                _columnsIconVersion.put("_name", new TableInfo.Column("_name", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysIconVersion = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesIconVersion = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoIconVersion = new TableInfo("_icon_version", _columnsIconVersion, _foreignKeysIconVersion, _indicesIconVersion);
                final TableInfo _existingIconVersion = TableInfo.read(db, "_icon_version");
                // This is checked only after _icon passes, so only the first mismatch is reported.
                if (!_infoIconVersion.equals(_existingIconVersion)) {
                    return new ValidationResult(false, "_icon_version(any.box.shortcut.create.lanlatec.pack.IconPackVersion).\n"
                            + " Expected:\n" + _infoIconVersion + "\n"
                            + " Found:\n" + _existingIconVersion);
                }
                return new ValidationResult(true, null);
            }
        }, "2ef75ea05bc918175b59812492906710", "1a993da0ac86a8025ae11632b7b47717");
        final Context context = configuration.context;
        final String name = configuration.name;
        // The SQLite configuration below needs a context, so a missing one is rejected here.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The name comes from the database builder, so when the database is built through Factory
        // it is _icon_pack_.db. The two false flags keep the default directory and do not allow
        // data loss on recovery.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, name, _openCallback, false, false);
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no full-text shadow tables and no views, so both maps stay empty.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Every table listed here is watched for invalidation. A new table must be added here as
        // well as in createAllTables() and dropAllTables().
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "_icon", "_icon_version");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The map is keyed by DAO type, and IconPackDao takes its converter list from
        // IconPackItemDaoImpl.
        _typeConvertersMap.put(IconPackDao.class, IconPackItemDaoImpl.getRequiredConverters());
        final List<Class<?>> _pendingDao_1 = Collections.emptyList();
        // The version DAO needs no converters, so it maps to an empty list.
        _typeConvertersMap.put(IconPackVersionDaoImpl.class, _pendingDao_1);
        return _typeConvertersMap;
    }

    @Override
    public IconPackDao iconPackDao() {
        // Fast path without locking once the DAO exists. The second check under the lock stops two
        // threads from each building one.
        if (iconPackDao != null) {
            return iconPackDao;
        } else {
            synchronized (this) {
                if (iconPackDao == null) {
                    iconPackDao = new IconPackItemDaoImpl(this);
                }
                return iconPackDao;
            }
        }
    }

    @Override
    public IconPackVersionDaoImpl iconPackVersionDao() {
        if (iconPackVersionDao != null) {
            return iconPackVersionDao;
        } else {
            synchronized (this) {
                if (iconPackVersionDao == null) {
                    iconPackVersionDao = new IconPackVersionDaoImpl(this);
                }
                return iconPackVersionDao;
            }
        }
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction. If either throws, endTransaction rolls back and
            // neither table is cleared.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `_icon`");
            _db.execSQL("DELETE FROM `_icon_version`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint moves the changes into the main file before VACUUM shrinks it.
            // VACUUM is skipped while an outer transaction is still open, because SQLite refuses
            // it inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }
}
