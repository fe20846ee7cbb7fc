// Stand-in under the shrunk name g.a.a.a.a: static helpers merged by R8 (Room's DBUtil.query,
// CursorUtil.getColumnIndexOrThrow, Room.databaseBuilder, DBUtil.dropFtsSyncTriggers; core-ktx drawToBitmap;
// fragment-ktx setFragmentResultListener), called statically.
package g.a.a.a;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.view.View;
import android.os.CancellationSignal;

import androidx.core.view.ViewKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.jvm.functions.Function2;

public final class a {
    private a() {
    }

    /** DBUtil.query(db, query, maybeCopy, signal). */
    public static Cursor a(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(db, query, maybeCopy, signal);
    }

    /** CursorUtil.getColumnIndexOrThrow(cursor, name). */
    public static int a(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** Room.databaseBuilder(context, klass, name). */
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> a(Context context, Class<T> klass, String name) {
        return Room.databaseBuilder(context, klass, name);
    }

    /** DBUtil.dropFtsSyncTriggers(db). */
    public static void a(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    /** View.drawToBitmap(config) of core-ktx. */
    public static Bitmap a(View view, Bitmap.Config config) {
        return ViewKt.drawToBitmap(view, config);
    }

    /** Fragment.setFragmentResultListener(requestKey, listener) of fragment-ktx. */
    public static void a(Fragment fragment, String requestKey, Function2 listener) {
        FragmentKt.setFragmentResultListener(fragment, requestKey, listener);
    }
}
