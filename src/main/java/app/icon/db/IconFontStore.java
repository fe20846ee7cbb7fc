/*
 * Fills the _font_icon table from the icon fonts registered with Iconics, but only when the table
 * is empty. The dao comes from a lazy value built at class initialization from IconDaoProvider, so
 * the database is first reached through getDao. prepopulateIfEmpty counts the rows first. If there
 * are none, it skips the font named "Material Design Iconic", derives a label for each remaining
 * icon by stripping prefixes, and inserts that icon.
 */
package app.icon.db;

import android.database.Cursor;
import android.text.TextUtils;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.lanlatec.font.flow.IconFontPrefixes;
import app.support.CommonUtils;

import com.mikepenz.iconics.Iconics;
import com.mikepenz.iconics.typeface.ITypeface;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;

public final class IconFontStore {
    public static final IconFontStore INSTANCE;
    public static final Lazy<FontIconDao> daoLazy;

    static {
        INSTANCE = new IconFontStore();
        // Built but never used
        ArrayList<String> list = new ArrayList<>();
        list.add("gmf_");
        list.add("oct_");
        list.add("pe7_");
        list.add("ion_");
        list.add("ent_");
        list.add("typ_");
        list.add("fou_");
        list.add("wic_");
        list.add("dev_");
        list.add("cmd_");
        list.add("faw_");
        list.add("met_");
        list.add("gmd_");
        daoLazy = CommonUtils.createLazyValue(IconDaoProvider.INSTANCE);
    }

    public static final void prepopulateIfEmpty() {
        // The cast requires the database's dao to be an IconFontDaoImpl, whose database and
        // insertion adapter are used directly; any other implementation throws ClassCastException.
        IconFontDaoImpl dao = (IconFontDaoImpl) INSTANCE.getDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT count(*) FROM _font_icon", 0);
        dao.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        long iconCount;
        try {
            // An empty cursor counts as zero rows, so the table is then filled.
            iconCount = cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
            query.release();
        }
        // Any existing row skips the fill entirely, so a partly filled table is not topped up.
        if (iconCount <= 0L) {
            Iterable<ITypeface> fonts = Iconics.getRegisteredFonts(CommonUtils.getAppContext());
            ArrayList<ITypeface> list = new ArrayList<>();
            for (ITypeface font : fonts) {
                if (!TextUtils.equals(font.getFontName(), "Material Design Iconic")) {
                    list.add(font);
                }
            }
            Iterator<ITypeface> iterator = list.iterator();
            while (iterator.hasNext()) {
                for (String icon : iterator.next().getIcons()) {
                    Iterator<String> prefixes = IconFontPrefixes.iconPrefixes.iterator();
                    String iconLabel = icon;
                    // Prefixes are tried in list order and each match is removed, so several can
                    // be stripped in turn; with "faw_" among them, "faw_star" gets the label
                    // "star".
                    while (prefixes.hasNext()) {
                        String prefix = prefixes.next();
                        if (iconLabel.startsWith(prefix)) {
                            iconLabel = iconLabel.substring(prefix.length());
                        }
                    }
                    IconFont iconFont = new IconFont(icon, iconLabel);
                    IconFontDaoImpl iconDao = (IconFontDaoImpl) INSTANCE.getDao();
                    iconDao.database.assertNotSuspendingTransaction();
                    // Each icon commits in its own transaction, and INSERT OR REPLACE turns a
                    // uniqueness conflict into a replacement of the earlier row.
                    iconDao.database.beginTransaction();
                    try {
                        iconDao.insertionAdapter.insert(iconFont);
                        iconDao.database.setTransactionSuccessful();
                    } finally {
                        iconDao.database.endTransaction();
                    }
                }
            }
        }
    }

    public final FontIconDao getDao() {
        return daoLazy.getValue();
    }
}
