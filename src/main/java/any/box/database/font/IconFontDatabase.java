/*
 * Room database with one DAO for stored font icons. The database is created lazily through
 * DatabaseFactory, and Companion.getINSTANCE hands out the value held by instance. The concrete
 * tables and DAO come from the Room-generated subclass.
 */
package any.box.database.font;

import androidx.room.RoomDatabase;

import app.icon.db.FontIconDao;

import app.support.CommonUtils;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public abstract class IconFontDatabase extends RoomDatabase {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   /**
    * Holds the database once DatabaseFactory has run, and every getINSTANCE call reads from it.
    */
   public static final Lazy<IconFontDatabase> instance;

   static {
      // Only the factory is stored here, so the database file is not opened when the class loads.
      instance = CommonUtils.createLazyValue(DatabaseFactory.INSTANCE);
   }

   public abstract FontIconDao getDao();

   public static final class Companion {
      static {
         Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(IconFontDatabase.Companion.class), "INSTANCE", "getINSTANCE()Lany/box/database/font/IconFontDatabase;"));
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
      }

      /**
       * The first call runs DatabaseFactory.invoke, and later calls return the same cached
       * database.
       */
      public final IconFontDatabase getINSTANCE() {
         return (IconFontDatabase)IconFontDatabase.instance.getValue();
      }
   }
}
