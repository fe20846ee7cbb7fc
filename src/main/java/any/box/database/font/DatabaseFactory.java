/*
 * Zero-argument function that builds the Room database behind IconFontDatabase.instance. Every
 * invoke builds a new database object on the "_font_.db" file. Single construction comes from the
 * lazy wrapper in IconFontDatabase.
 */
package any.box.database.font;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.support.CommonUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DatabaseFactory extends Lambda implements Function0 {
   public static final DatabaseFactory INSTANCE = new DatabaseFactory();

   public DatabaseFactory() {
      super(0);
   }

   @Override
   public Object invoke() {
      IconFontDatabase.Companion companion = IconFontDatabase.Companion;
      Context context = CommonUtils.getAppContext();
      if (companion == null) {
         throw null;
      } else {
         // Uses the application context so the database does not keep the context from getAppContext()
         // alive.
         RoomDatabase database = Room.databaseBuilder(context.getApplicationContext(), IconFontDatabase.class, "_font_.db").build();
         Intrinsics.checkNotNullExpressionValue(database, "databaseBuilder(\n                context.applicationContext,\n                IconFontDatabase::class.java, DB_NAME\n            ).build()");
         // The cast holds because build() returns an instance of the requested database class.
         return (IconFontDatabase)database;
      }
   }
}
