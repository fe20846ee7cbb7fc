package any.box.shortcut.create.lanlatec.pack;

import h.s.a0;
import app.support.p0;

import app.lanlatec.pack.model.IconPackInitGuard;
import app.lanlatec.pack.model.IconPackDao;

import n.d;
import n.s.c.g_2;
import n.s.c.n_2;
import n.s.c.r_2;

/**
 * 图标包数据库
 */
public abstract class IconPackDb extends a0 {

    /**
     * Holds the accessor for the lazily built process-wide database.
     */
    public static final class Companion {
        /**
         * 数据的单列不会析构
         */
        public final IconPackDb getInstance() {
            // The first call runs Factory, and later calls return the same instance.
            return IconPackDb.instance.getValue();
        }

        static {
            r_2.a(new n_2(r_2.a(Companion.class), "INSTANCE", "getINSTANCE()Lany/box/shortcut/create/lanlatec/pack/IconPackDb;"));
        }

        public Companion(final g_2 defaultConstructorMarker) {
        }
    }

    public abstract IconPackInitGuard iconPackDao();

    public abstract IconPackDao iconPackVersionDao();

    public static final Companion companion = new Companion(null);

    /**
     * Lazily built by Factory, so no database is opened until getInstance is first called.
     */
    public static final d<IconPackDb> instance = p0.a(Factory.INSTANCE);

}
