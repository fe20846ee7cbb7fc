package any.box.shortcut.create.lanlatec.pack;

import android.content.Context;

import h.s.a;
import h.s.b0;
import h.s.c0;
import h.s.n_2;
import h.s.o0.d;
import h.s.o0.e;
import h.s.w;
import h.u.a.c;

import app.lanlatec.pack.model.IconPackInitGuard;
import app.lanlatec.pack.model.IconPackDao;
import app.lanlatec.pack.model.IconPackDatabaseImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class IconPackDb_Impl extends IconPackDb {
    public volatile IconPackInitGuard iconPackDao;

    public volatile IconPackDao iconPackVersionDao;

    @Override
    public c a(a configuration) {
        // Schema version 1. The hashes passed below must match the identity_hash written in a(),
        // or opening fails.
        final b0 _openCallback = new b0(configuration, new b0.a(1) {
            @Override
            public void a(h.u.a.b db) {
                ((h.u.a.f.c) db).e.execSQL("CREATE TABLE IF NOT EXISTS `_icon` (`pkg_` TEXT NOT NULL, `activity_` TEXT NOT NULL, `drawable_` TEXT NOT NULL, `owner_` TEXT NOT NULL, PRIMARY KEY(`drawable_`, `owner_`))");
                ((h.u.a.f.c) db).e.execSQL("CREATE TABLE IF NOT EXISTS `_icon_version` (`_pkg` TEXT NOT NULL, `_version` INTEGER NOT NULL, `_count` INTEGER NOT NULL, `_name` TEXT NOT NULL, PRIMARY KEY(`_pkg`))");
                ((h.u.a.f.c) db).e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                ((h.u.a.f.c) db).e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2ef75ea05bc918175b59812492906710')");
            }

            // Drops both tables. Dropping happens on a destructive migration, so this must list
            // every table the schema creates.
            @Override
            public void b(h.u.a.b db) {
                ((h.u.a.f.c) db).e.execSQL("DROP TABLE IF EXISTS `_icon`");
                ((h.u.a.f.c) db).e.execSQL("DROP TABLE IF EXISTS `_icon_version`");
                // registered callbacks are not supported here
                if (IconPackDb_Impl.this.h_3 != null && IconPackDb_Impl.this.h_3.size() > 0) {
                    // Any registered callback makes this throw, so no callbacks may be added to
                    // this database.
                    w callback = IconPackDb_Impl.this.h_3.get(0);
                    throw null;
                }
            }

            @Override
            public void c(h.u.a.b db) {
                // registered callbacks are not supported here
                if (IconPackDb_Impl.this.h_3 != null && IconPackDb_Impl.this.h_3.size() > 0) {
                    w callback = IconPackDb_Impl.this.h_3.get(0);
                    throw null;
                }
            }

            @Override
            public void d(h.u.a.b db) {
                // The open database is stored before the invalidation tracker is attached, which
                // relies on it.
                IconPackDb_Impl.this.a_3 = db;
                IconPackDb_Impl.this.e_2.a(db);
                List<w> callbacks = IconPackDb_Impl.this.h_3;
                // registered callbacks are not supported here
                if (callbacks != null && callbacks.size() > 0) {
                    w callback = IconPackDb_Impl.this.h_3.get(0);
                    throw null;
                }
            }

            @Override
            public void e(h.u.a.b db) {
            }

            @Override
            public void f(h.u.a.b db) {
                // Runs before migrations and validation in g().
                g.a.a.a.a.a(db);
            }

            @Override
            public c0 g(h.u.a.b db) {
                // The fourth argument is the column's position in the primary key, with 0 meaning
                // not a key column. Here drawable_ is 1 and owner_ is 2, matching PRIMARY
                // KEY(`drawable_`, `owner_`).
                final HashMap<String, h.s.o0.a> _columnsIcon = new HashMap<String, h.s.o0.a>(4);
                _columnsIcon.put("pkg_", new h.s.o0.a("pkg_", "TEXT", true, 0, null, 1));
                _columnsIcon.put("activity_", new h.s.o0.a("activity_", "TEXT", true, 0, null, 1));
                _columnsIcon.put("drawable_", new h.s.o0.a("drawable_", "TEXT", true, 1, null, 1));
                _columnsIcon.put("owner_", new h.s.o0.a("owner_", "TEXT", true, 2, null, 1));
                final HashSet<h.s.o0.b> _foreignKeysIcon = new HashSet<h.s.o0.b>(0);
                final HashSet<d> _indicesIcon = new HashSet<d>(0);
                final e _infoIcon = new e("_icon", _columnsIcon, _foreignKeysIcon, _indicesIcon);
                final e _existingIcon = e.a(db, "_icon");
                // A mismatch with the table on disk fails the open with both descriptions. Any
                // change to these columns must be matched in the CREATE statement.
                if (!_infoIcon.equals(_existingIcon)) {
                    return new c0(false, "_icon(any.box.shortcut.create.lanlatec.pack.IconPack).\n"
                            + " Expected:\n" + _infoIcon + "\n"
                            + " Found:\n" + _existingIcon);
                }
                final HashMap<String, h.s.o0.a> _columnsIconVersion = new HashMap<String, h.s.o0.a>(4);
                // _pkg is the sole primary key column, as in the CREATE statement.
                _columnsIconVersion.put("_pkg", new h.s.o0.a("_pkg", "TEXT", true, 1, null, 1));
                _columnsIconVersion.put("_version", new h.s.o0.a("_version", "INTEGER", true, 0, null, 1));
                _columnsIconVersion.put("_count", new h.s.o0.a("_count", "INTEGER", true, 0, null, 1));
                _columnsIconVersion.put("_name", new h.s.o0.a("_name", "TEXT", true, 0, null, 1));
                final HashSet<h.s.o0.b> _foreignKeysIconVersion = new HashSet<h.s.o0.b>(0);
                final HashSet<d> _indicesIconVersion = new HashSet<d>(0);
                final e _infoIconVersion = new e("_icon_version", _columnsIconVersion, _foreignKeysIconVersion, _indicesIconVersion);
                final e _existingIconVersion = e.a(db, "_icon_version");
                if (!_infoIconVersion.equals(_existingIconVersion)) {
                    return new c0(false, "_icon_version(any.box.shortcut.create.lanlatec.pack.IconPackVersion).\n"
                            + " Expected:\n" + _infoIconVersion + "\n"
                            + " Found:\n" + _existingIconVersion);
                }
                // Both tables match what is expected.
                return new c0(true, null);
            }
        }, "2ef75ea05bc918175b59812492906710", "1a993da0ac86a8025ae11632b7b47717");
        final Context context = configuration.b;
        final String name = configuration.c;
        // The context is needed for the helper to find and create the database file.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The last argument false means the database is kept on disk rather than only in memory.
        final c.b _sqliteConfig = new c.b(context, name, _openCallback, false);
        final c _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public n_2 d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Every table listed here is watched for invalidation. A new table must be added here as
        // well as in a() and b().
        return new n_2(this, _shadowTablesMap, _viewTables, "_icon", "_icon_version");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> f() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The converter lists are keyed by the DAO interface class, not by its implementation.
        final List<Class<?>> _taker_couponDao_0 = IconPackDatabaseImpl.getRequiredConverters();
        _typeConvertersMap.put(IconPackInitGuard.class, _taker_couponDao_0);
        final List<Class<?>> _pendingDao_1 = Collections.emptyList();
        _typeConvertersMap.put(IconPackDao.class, _pendingDao_1);
        return _typeConvertersMap;
    }

    @Override
    public IconPackInitGuard iconPackDao() {
        // Double-checked creation works on the volatile field: the DAO is built once even when
        // threads race.
        if (iconPackDao != null) {
            return iconPackDao;
        } else {
            synchronized (this) {
                if (iconPackDao == null) {
                    iconPackDao = new IconPackDatabaseImpl(this);
                }
                return iconPackDao;
            }
        }
    }

    @Override
    public IconPackDao iconPackVersionDao() {
        // The same one-time creation as iconPackDao, guarded by the lock on this database.
        if (iconPackVersionDao != null) {
            return iconPackVersionDao;
        } else {
            synchronized (this) {
                if (iconPackVersionDao == null) {
                    iconPackVersionDao = new IconPackDao(this);
                }
                return iconPackVersionDao;
            }
        }
    }
}
