/*
 * Looks up icon candidates in two Room databases by label pattern and turns each hit into a
 * HistoryIcon that carries a prefixed string id. queryFontIcons reads the font-icon table, runs a
 * fill step first, and tags its results with "font:". queryIconPacks reads the icon-pack table,
 * drops icons whose owning package is not installed, and tags its results
 * "pkg_res:owner/drawable". Both acquire a RoomSQLiteQuery, bind two LIKE patterns and a row
 * limit, and read the cursor. They then close the cursor and release the query in a finally block.
 */
package any.box.shortcut;

import app.support.CommonUtils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.icon.db.FontIconDao;
import app.icon.db.IconFontStore;
import app.icon.db.IconFont;
import app.icon.db.IconFontDaoImpl;
import any.box.database.font.IconFontDatabase;
import app.icon.fetch.IconPrefixes;
import app.lanlatec.pack.model.IconPackItemDaoImpl;
import any.box.shortcut.create.lanlatec.pack.IconPackDb;
import app.lanlatec.pack.model.IconPackItem;

import g.a.a.a.a;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class IconQuery {
    public static final IconQuery INSTANCE = new IconQuery();

    /**
     * The iconQuery argument is not read. A null pattern is bound as SQL NULL, and LIKE against
     * NULL matches no row, so that side of the OR adds nothing.
     */
    public static final List queryFontIcons(IconQuery iconQuery, String str, String str2, int i2) {
        IconFontStore fontIconDao = FontIconDao.Companion;
        // prepopulateIfEmpty runs inside a transaction and finishes before the read, so the query
        // sees the table after any filling.
        IconFontDatabase.Companion.getINSTANCE().runInTransaction(IconFontStore::prepopulateIfEmpty);
        IconFontDaoImpl dao = (IconFontDaoImpl) fontIconDao.getDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM _font_icon WHERE label_ LIKE ? OR label_ LIKE ?  ORDER By label_ DESC limit ?",
                3);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        if (str2 == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, str2);
        }
        // i2 caps the rows SQL returns, and the descending label_ order decides which rows survive
        // the cap.
        query.bindLong(3, (long) i2);
        // Room's check that this blocking read is not running inside a suspending transaction.
        dao.database.assertNotSuspendingTransaction();
        Cursor cursor = a.a(dao.database, query, false, null);
        ArrayList<IconFont> arrayList;
        try {
            int idIndex = a.a(cursor, "id_");
            int labelIndex = a.a(cursor, "label_");
            arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String string = cursor.getString(idIndex);
                String string2 = cursor.getString(labelIndex);
                arrayList.add(new IconFont(string, string2));
            }
        } finally {
            // Closing the cursor and releasing the query in finally happens even if reading a row
            // throws.
            cursor.close();
            query.release();
        }
        ArrayList arrayList2 = new ArrayList(CommonUtils.collectionSizeOrDefault(arrayList, 10));
        for (IconFont iconFont : arrayList) {
            IconPrefixes iconPrefixes = IconPrefixes.Companion;
            // For example, an icon id "star" becomes "font:star", and the entry is flagged true.
            arrayList2.add(new HistoryIcon(Intrinsics.stringPlus("font:", (Object) iconFont.iconId), true));
        }
        return arrayList2;
    }

    /**
     * Matches drawable_ only and has no ORDER BY, so SQLite decides which rows the limit keeps.
     */
    public static final List queryIconPacks(IconQuery iconQuery, String str, String str2, int i2) {
        IconPackItemDaoImpl iconPackDao = (IconPackItemDaoImpl) IconPackDb.companion.getInstance().iconPackDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM _icon WHERE  drawable_ LIKE ? OR drawable_ LIKE ? limit ?", 3);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        if (str2 == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, str2);
        }
        query.bindLong(3, (long) i2);
        iconPackDao.database.assertNotSuspendingTransaction();
        Cursor cursor = a.a(iconPackDao.database, query, false, null);
        ArrayList<IconPackItem> arrayList;
        try {
            int pkgIndex = a.a(cursor, "pkg_");
            int activityIndex = a.a(cursor, "activity_");
            int drawableIndex = a.a(cursor, "drawable_");
            int ownerIndex = a.a(cursor, "owner_");
            arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String string = cursor.getString(pkgIndex);
                String string2 = cursor.getString(activityIndex);
                String string3 = cursor.getString(drawableIndex);
                String string4 = cursor.getString(ownerIndex);
                arrayList.add(new IconPackItem(string, string2, string3, string4));
            }
        } finally {
            cursor.close();
            query.release();
        }
        // keep only icons whose icon pack is installed
        ArrayList<IconPackItem> arrayList2 = new ArrayList<>();
        for (IconPackItem next : arrayList) {
            String ownerName = next.ownerName;
            PackageInfo packageInfo = null;
            try {
                // getPackageInfo throws NameNotFoundException for a package that is not installed.
                // The catch leaves packageInfo null, and the row is dropped.
                packageInfo = CommonUtils.getAppContext().getPackageManager().getPackageInfo(ownerName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
            if (packageInfo != null) {
                arrayList2.add(next);
            }
        }
        ArrayList arrayList3 = new ArrayList(CommonUtils.collectionSizeOrDefault(arrayList2, 10));
        for (IconPackItem iconPackItem : arrayList2) {
            IconPrefixes iconPrefixes = IconPrefixes.Companion;
            StringBuilder sb = new StringBuilder();
            sb.append("pkg_res:");
            sb.append(iconPackItem.ownerName);
            sb.append("/");
            sb.append(iconPackItem.drawableName);
            // For example, owner "com.example.pack" with drawable "ic_mail" gives
            // "pkg_res:com.example.pack/ic_mail", flagged false.
            arrayList3.add(new HistoryIcon(sb.toString(), false));
        }
        return arrayList3;
    }
}
