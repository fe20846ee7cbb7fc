/*
 * Declares the Room database for icon packs and its two DAO entry points, which IconPackDb_Impl
 * implements. Callers reach the shared database through Companion.getInstance, which reads a Lazy
 * built from Factory.INSTANCE, so the database is not built until the first request.
 */
package any.box.shortcut.create.lanlatec.pack;

import androidx.room.RoomDatabase;
import app.support.CommonUtils;

import app.lanlatec.pack.model.IconPackVersionDaoImpl;
import app.lanlatec.pack.model.IconPackDao;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import n.s.c.n_2;
import n.s.c.r_2;

/**
 * 图标包数据库
 */
public abstract class IconPackDb extends RoomDatabase {

    public static final class Companion {
        /**
         * 数据的单列不会析构
         */
        public final IconPackDb getInstance() {
            // The first call runs Factory.invoke, and later calls return that same object.
            return IconPackDb.instance.getValue();
        }

        static {
            r_2.a(new n_2(r_2.a(Companion.class), "INSTANCE", "getINSTANCE()Lany/box/shortcut/create/lanlatec/pack/IconPackDb;"));
        }

        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public abstract IconPackDao iconPackDao();

    public abstract IconPackVersionDaoImpl iconPackVersionDao();

    public static final Companion companion = new Companion(null);

    /** The same object under its Kotlin name; it hides RoomDatabase's own Companion field. */
    public static final Companion Companion = companion;

    /**
     * This is set when the class initialises, but it holds no database until getValue is called.
     */
    public static final Lazy<IconPackDb> instance = CommonUtils.createLazyValue(Factory.INSTANCE);

}
