// Stand-in under the shrunk name h.j.a.e: datastore-core's initializer that runs a store's data
// migrations before its first read (DataMigrationInitializer.getInitializer(migrations)).
package h.j.a;

import java.util.List;

import androidx.datastore.core.DataMigrationInitializer;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class e implements Function2 {
    private final Function2 initializer;

    /** The completion is unused, as for a lambda not yet started. */
    public e(List migrations, Continuation completion) {
        initializer = DataMigrationInitializer.Companion.getInitializer(migrations);
    }

    @Override
    public Object invoke(Object api, Object completion) {
        return initializer.invoke(api, completion);
    }
}
