package any.splitscreeo.database.app;

import h.s.a0;
import app.support.p0;

import app.database.DatabaseInitializer;

import n.d;
import n.s.c.g_2;
import n.s.c.n_2;
import n.s.c.r_2;

public abstract class AppDatabase extends a0 {
    /**
     * The accessor for the one shared AppDatabase.
     */
    public static final Companion companion = new Companion((g_2) null);
    public static final d<AppDatabase> instance$delegate;
    public static final class Companion {
        public final AppDatabase getInstance() {
            return AppDatabase.instance$delegate.getValue();
        }

        static {
            r_2.a(new n_2(r_2.a(AppDatabase.Companion.class), "INSTANCE", "getINSTANCE()Lany/splitscreeo/database/app/AppDatabase;"));
        }

        public Companion(final g_2 defaultConstructorMarker) {
        }
    }

    public abstract DatabaseInitializer appDao();

    static {
        // Built lazily by Factory on the first getInstance call.
        instance$delegate = p0.a(Factory.INSTANCE);
    }
}
