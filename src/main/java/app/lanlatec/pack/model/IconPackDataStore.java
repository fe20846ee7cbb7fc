package app.lanlatec.pack.model;

import android.content.Context;

import app.support.CommonUtils;

import h.j.b.a;

import java.util.List;
import java.util.Set;

import n.o.d;
import n.v.b;

import unnamed.ProduceFileFunction;

/**
 * Holds the preferences store backed by the "icon_pack" file, and the String key "sort" used for
 * the saved pack order.
 */
public abstract class IconPackDataStore {
    public static final h.j.a.k_2<h.j.b.n.b> dataStore;
    public static final h.j.b.n.e<String> sortKey;

    static {
        final Context context = CommonUtils.getAppContext();
        final d migrations = d.e;
        // The store runs its work on this scope; the scope's job is not tied to any lifecycle.
        final o.a.g0 scope = n.p.n.d.a(o.a.r0.b.plus(n.p.n.d.a(null, 1)));
        n.s.c.j_2.c(context, "$this$createDataStore");
        n.s.c.j_2.c("icon_pack", "name");
        n.s.c.j_2.c(migrations, "migrations");
        n.s.c.j_2.c(scope, "scope");
        final a produceFile = new a(context, "icon_pack");
        n.s.c.j_2.c(migrations, "migrations");
        n.s.c.j_2.c(scope, "scope");
        n.s.c.j_2.c(produceFile, "produceFile");
        final h.j.b.n.h_2 serializer = h.j.b.n.h_2.a_3;
        final ProduceFileFunction fileProducer = new ProduceFileFunction(1, produceFile);
        n.s.c.j_2.c(serializer, "serializer");
        n.s.c.j_2.c(migrations, "migrations");
        n.s.c.j_2.c(scope, "scope");
        n.s.c.j_2.c(fileProducer, "produceFile");
        final h.j.a.d0.a corruptionHandler = new h.j.a.d0.a<>();
        final h.j.a.i_2 migrationInitializer = h.j.a.j_2.a;
        n.s.c.j_2.c(migrations, "migrations");
        // The migrations list d.e is wrapped as the only initializer that runs before the first
        // read.
        final List initializers = CommonUtils.singletonListOf(new h.j.a.e(migrations, null));
        final h.j.a.c0 store = new h.j.a.c0<>(fileProducer, serializer, initializers, corruptionHandler, scope);
        dataStore = new h.j.b.n.d(store);

        // The key type is String, so only the String branch runs. The other branches and the
        // throws cannot be reached.
        final b kType = n.s.c.r_2.a(String.class);
        if (n.s.c.j_2.a(kType, n.s.c.r_2.a(Integer.TYPE))) {
            sortKey = new h.j.b.n.e<>("sort");
        } else if (n.s.c.j_2.a(kType, n.s.c.r_2.a(String.class))) {
            sortKey = new h.j.b.n.e<>("sort");
        } else if (n.s.c.j_2.a(kType, n.s.c.r_2.a(Boolean.TYPE))) {
            sortKey = new h.j.b.n.e<>("sort");
        } else if (n.s.c.j_2.a(kType, n.s.c.r_2.a(Float.TYPE))) {
            sortKey = new h.j.b.n.e<>("sort");
        } else if (n.s.c.j_2.a(kType, n.s.c.r_2.a(Long.TYPE))) {
            sortKey = new h.j.b.n.e<>("sort");
        } else if (n.s.c.j_2.a(kType, n.s.c.r_2.a(Double.TYPE))) {
            sortKey = new h.j.b.n.e<>("sort");
        } else if (n.s.c.j_2.a(kType, n.s.c.r_2.a(Set.class))) {
            throw new IllegalArgumentException(
                    "Use `preferencesSetKey` to create keys for Sets."
            );
        } else {
            // unsupported type - throw exception
            throw new IllegalArgumentException(
                    j.a.a.a.a.a("Type not supported: ", String.class)
            );
        }
    }
}
