/*
 * Stores a batch of icon pack items in Room, but only when no _icon_version row exists for the
 * given package and version. saveMissingIcons reads the database and the items out of
 * Ref.ObjectRef holders and counts the matching version rows. If the count is zero, it inserts
 * each item through the item DAO's insert adapter, one transaction per item. This method writes no
 * version row itself.
 */
package app.lanlatec.pack.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import any.box.shortcut.create.lanlatec.pack.IconPackDb;

import app.support.CommonUtils;


import kotlin.jvm.internal.Ref;

@SuppressLint("StaticFieldLeak")
public final class IconPackDbHelper {
    public static final IconPackDbHelper instance = new IconPackDbHelper();
    /**
     * Read once when the class loads, from CommonUtils.getAppContext.
     */
    public static Context appContext = CommonUtils.getAppContext();

    /**
     * db.element must hold an IconPackDb, and rs.element an Iterable of IconPackItem. Both are
     * cast without checks.
     */
    public static final void saveMissingIcons(
            final Ref.ObjectRef db,
            final String packageName,
            final long version,
            final Ref.ObjectRef rs
    ) {
        n.s.c.j_2.c(db, "$db");
        n.s.c.j_2.c(rs, "$rs");
        {
            final IconPackVersionDaoImpl versionDao = ((IconPackDb) db.element).iconPackVersionDao();
            n.s.c.j_2.b(packageName, "packageName");
            // Placeholders are bound in order: 1 is the package, 2 is the version. Example:
            // ("com.example.icons", 3) counts rows where _pkg is that package and _version is 3.
            final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT count(*) FROM _icon_version where _pkg = ? and _version = ?", 2);
            query.bindString(1, packageName);
            query.bindLong(2, version);
            versionDao.database.assertNotSuspendingTransaction();
            final Cursor cursor = DBUtil.query(versionDao.database, query, false, null);
            final long count;
            try {
                // An empty cursor counts as 0, so the items are inserted.
                count = cursor.moveToFirst() ? cursor.getLong(0) : 0L;
            } finally {
                cursor.close();
                // Runs even if reading throws. It closes the cursor and returns the query to
                // Room's pool, so the query must not be used after this point.
                query.release();
            }
            {
                // Icons are only stored once per package version.
                if (count < 1L) {
                    final Iterable items = (Iterable) rs.element;
                    final IconPackDao dao = ((IconPackDb) db.element).iconPackDao();
                    for (final IconPackItem item : (Iterable<IconPackItem>) items) {
                        // The DAO is cast to IconPackItemDaoImpl to reach its database and insert
                        // adapter; any other implementation would throw ClassCastException.
                        final IconPackItemDaoImpl daoImpl = (IconPackItemDaoImpl) dao;
                        daoImpl.database.assertNotSuspendingTransaction();
                        // Each item commits on its own. If one insert throws, the loop stops, but
                        // the items already inserted stay committed.
                        daoImpl.database.beginTransaction();
                        try {
                            daoImpl.iconInsertAdapter.insert(item);
                            daoImpl.database.setTransactionSuccessful();
                        } finally {
                            daoImpl.database.endTransaction();
                        }
                    }
                }
            }
        }
    }
}
