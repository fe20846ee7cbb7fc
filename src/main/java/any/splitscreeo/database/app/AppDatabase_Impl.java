package any.splitscreeo.database.app;

import android.content.Context;

import h.s.a;
import h.s.b0;
import h.s.c0;
import h.s.n_2;
import h.s.o0.d;
import h.s.o0.e;
import h.s.w;
import h.u.a.c;

import app.database.DatabaseInitializer;
import app.database.AppDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  public volatile DatabaseInitializer appDao;

  @Override
  public c a(a configuration) {
    // Schema version 1. The identity hash here must equal the one inserted into room_master_table.
    final b0 _openCallback = new b0(configuration, new b0.a(1) {
      @Override
      public void a(h.u.a.b db) {
        ((h.u.a.f.c) db).e.execSQL("CREATE TABLE IF NOT EXISTS `_app` (`pkg_` TEXT NOT NULL, `label_` TEXT NOT NULL, `version_` INTEGER NOT NULL, PRIMARY KEY(`pkg_`))");
        ((h.u.a.f.c) db).e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((h.u.a.f.c) db).e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ebb7e0e34c021b5501f3c13f786de168')");
      }

      // Called on a destructive migration, so it has to drop every table the schema creates.
      @Override
      public void b(h.u.a.b db) {
        ((h.u.a.f.c) db).e.execSQL("DROP TABLE IF EXISTS `_app`");
        // registered callbacks are not supported here
        if (AppDatabase_Impl.this.h_3 != null && AppDatabase_Impl.this.h_3.size() > 0) {
          // The database cannot have registered callbacks, because any one of them causes a throw
          // here.
          w callback = AppDatabase_Impl.this.h_3.get(0);
          throw null;
        }
      }

      @Override
      public void c(h.u.a.b db) {
        // registered callbacks are not supported here
        if (AppDatabase_Impl.this.h_3 != null && AppDatabase_Impl.this.h_3.size() > 0) {
          w callback = AppDatabase_Impl.this.h_3.get(0);
          throw null;
        }
      }

      @Override
      public void d(h.u.a.b db) {
        // This must be set before the tracker is given the database.
        AppDatabase_Impl.this.a_3 = db;
        AppDatabase_Impl.this.e_2.a(db);
        List<w> callbacks = AppDatabase_Impl.this.h_3;
        // registered callbacks are not supported here
        if (callbacks != null && callbacks.size() > 0) {
          w callback = AppDatabase_Impl.this.h_3.get(0);
          throw null;
        }
      }

      @Override
      public void e(h.u.a.b db) {
      }

      @Override
      public void f(h.u.a.b db) {
        g.a.a.a.a.a(db);
      }

      @Override
      public c0 g(h.u.a.b db) {
        final HashMap<String, h.s.o0.a> _columnsApp = new HashMap<String, h.s.o0.a>(3);
        // pkg_ is the single primary key column (position 1). The other columns use 0.
        _columnsApp.put("pkg_", new h.s.o0.a("pkg_", "TEXT", true, 1, null, 1));
        _columnsApp.put("label_", new h.s.o0.a("label_", "TEXT", true, 0, null, 1));
        _columnsApp.put("version_", new h.s.o0.a("version_", "INTEGER", true, 0, null, 1));
        final HashSet<h.s.o0.b> _foreignKeysApp = new HashSet<h.s.o0.b>(0);
        final HashSet<d> _indicesApp = new HashSet<d>(0);
        final e _infoApp = new e("_app", _columnsApp, _foreignKeysApp, _indicesApp);
        final e _existingApp = e.a(db, "_app");
        // An existing _app table that differs fails the open. Keep this list in step with the
        // CREATE statement.
        if (!_infoApp.equals(_existingApp)) {
          return new c0(false, "_app(any.splitscreeo.database.app.AppBean).\n"
                  + " Expected:\n" + _infoApp + "\n"
                  + " Found:\n" + _existingApp);
        }
        return new c0(true, null);
      }
    }, "ebb7e0e34c021b5501f3c13f786de168", "1c944ab33941806d877dd072704d543e");
    final Context context = configuration.b;
    final String name = configuration.c;
    // Opening fails early when the configuration has no context.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final c.b _sqliteConfig = new c.b(context, name, _openCallback, false);
    final c _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public n_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only _app is watched for invalidation. New tables need adding here.
    return new n_2(this, _shadowTablesMap, _viewTables, "_app");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> f() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    final List<Class<?>> _taker_couponDao_0 = AppDaoImpl.getRequiredConverters();
    _typeConvertersMap.put(DatabaseInitializer.class, _taker_couponDao_0);
    return _typeConvertersMap;
  }

  @Override
  public DatabaseInitializer appDao() {
    // Double-checked locking on the volatile field means one AppDaoImpl is built per database.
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
