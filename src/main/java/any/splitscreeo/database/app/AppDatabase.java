/*
 * Declares the Room database for app records, with one DAO of type DatabaseInitializer that
 * AppDatabase_Impl implements. The shared instance sits in a Lazy created in the static
 * initializer from this package's Factory and is read through Companion.getInstance.
 */
package any.splitscreeo.database.app;

import androidx.room.RoomDatabase;
import app.support.CommonUtils;

import app.database.DatabaseInitializer;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public abstract class AppDatabase extends RoomDatabase {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    public static final Lazy<AppDatabase> instance$delegate;
    public static final class Companion {
        public final AppDatabase getInstance() {
            // The first call builds the database through Factory, and later calls return the same
            // object.
            return AppDatabase.instance$delegate.getValue();
        }

        static {
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppDatabase.Companion.class), "INSTANCE", "getINSTANCE()Lany/splitscreeo/database/app/AppDatabase;"));
        }

        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public abstract DatabaseInitializer appDao();

    static {
        // Runs after companion is assigned, since static fields and static blocks initialise in
        // source order.
        instance$delegate = CommonUtils.createLazyValue(Factory.INSTANCE);
    }
}
