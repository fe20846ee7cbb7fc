/*
 * Builds, during class initialization, a single preferences DataStore stored in the file named
 * "icon_pack" under the app context, plus a String key named "sort". The store has no migrations
 * and a no-op corruption handler. It does its file work on a coroutine scope that pairs the IO
 * dispatcher with a SupervisorJob. Because everything runs in the static block, the first touch of
 * either field creates the store. An exception thrown there surfaces as a class initialization
 * error.
 */
package app.lanlatec.pack.model;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesSerializer;

import app.support.CommonUtils;

import androidx.datastore.preferences.PreferenceDataStoreFile;

import java.io.File;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import unnamed.ProduceFileFunction;

public abstract class IconPackDataStore {
    /**
     * Only one SingleProcessDataStore may be active per file in a process, so this static field
     * must stay the single owner of "icon_pack".
     */
    public static final androidx.datastore.core.DataStore<Preferences> dataStore;
    public static final Preferences.Key<String> sortKey;

    static {
        final Context context = CommonUtils.getAppContext();
        final EmptyList migrations = EmptyList.INSTANCE;
        // SupervisorJob keeps one failed child job from cancelling the whole scope and with it the
        // store.
        final kotlinx.coroutines.CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
        n.s.c.j_2.c(context, "$this$createDataStore");
        n.s.c.j_2.c("icon_pack", "name");
        n.s.c.j_2.c(migrations, "migrations");
        n.s.c.j_2.c(scope, "scope");
        // The file is produced lazily, on the store's first access, from the context and the name
        // "icon_pack".
        final Function0<File> produceFile = () -> PreferenceDataStoreFile.preferencesDataStoreFile(context, "icon_pack");
        n.s.c.j_2.c(migrations, "migrations");
        n.s.c.j_2.c(scope, "scope");
        n.s.c.j_2.c(produceFile, "produceFile");
        final PreferencesSerializer serializer = PreferencesSerializer.INSTANCE;
        final ProduceFileFunction fileProducer = new ProduceFileFunction(1, produceFile);
        n.s.c.j_2.c(serializer, "serializer");
        n.s.c.j_2.c(migrations, "migrations");
        n.s.c.j_2.c(scope, "scope");
        n.s.c.j_2.c(fileProducer, "produceFile");
        // With NoOpCorruptionHandler, a corrupt preferences file makes reads fail with the
        // corruption exception instead of replacing the data.
        final androidx.datastore.core.handlers.NoOpCorruptionHandler corruptionHandler = new androidx.datastore.core.handlers.NoOpCorruptionHandler<>();
        final androidx.datastore.core.DataMigrationInitializer.Companion migrationInitializer = androidx.datastore.core.DataMigrationInitializer.Companion;
        n.s.c.j_2.c(migrations, "migrations");
        // The empty migrations list is wrapped as the only initializer that runs before the first
        // read.
        final List initializers = CommonUtils.singletonListOf(migrationInitializer.getInitializer(migrations));
        // The serializer, file producer, initializers and scope are fixed here; changing the file
        // name later points the store at a different, empty file.
        final androidx.datastore.core.SingleProcessDataStore store = new androidx.datastore.core.SingleProcessDataStore<>(fileProducer, serializer, initializers, corruptionHandler, scope);
        dataStore = new androidx.datastore.preferences.core.PreferenceDataStore(store);

        // kType is always String, so the String branch is the one taken. Every primitive branch
        // would build the same key named "sort". Only Set or an unlisted type would throw.
        final KClass kType = n.s.c.r_2.a(String.class);
        if (n.s.c.j_2.a(kType, n.s.c.r_2.a(Integer.TYPE))) {
            sortKey = new Preferences.Key<>("sort");
        } else if (n.s.c.j_2.a(kType, n.s.c.r_2.a(String.class))) {
            sortKey = new Preferences.Key<>("sort");
        } else if (n.s.c.j_2.a(kType, n.s.c.r_2.a(Boolean.TYPE))) {
            sortKey = new Preferences.Key<>("sort");
        } else if (n.s.c.j_2.a(kType, n.s.c.r_2.a(Float.TYPE))) {
            sortKey = new Preferences.Key<>("sort");
        } else if (n.s.c.j_2.a(kType, n.s.c.r_2.a(Long.TYPE))) {
            sortKey = new Preferences.Key<>("sort");
        } else if (n.s.c.j_2.a(kType, n.s.c.r_2.a(Double.TYPE))) {
            sortKey = new Preferences.Key<>("sort");
        } else if (n.s.c.j_2.a(kType, n.s.c.r_2.a(Set.class))) {
            throw new IllegalArgumentException(
                    "Use `preferencesSetKey` to create keys for Sets."
            );
        } else {
            // unsupported type - throw exception
            throw new IllegalArgumentException(
                    "Type not supported: " + String.class
            );
        }
    }
}
