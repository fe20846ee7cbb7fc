package app.lanlatec.pack.model;

import h.s.c;

/**
 * Uses INSERT OR REPLACE, so an item that conflicts with an existing row replaces it.
 */
public class IconPackItemInserter extends c {
    public IconPackItemInserter(final IconPackItemDaoImpl _IconPackItemDaoImpl, final h.s.a0 _db) {
        super(_db);
    }

    @Override
    public String c() {
        return "INSERT OR REPLACE INTO `_icon` (`pkg_`,`activity_`,`drawable_`,`owner_`) VALUES (?,?,?,?)";
    }

    @Override
    public void a(final h.u.a.f.i_2 stmt, final Object entity) {
        final IconPackItem value = (IconPackItem) entity;
        // IconPackItem rejects nulls in its constructor, so the NULL branches are not taken for
        // items built that way.
        if (value.packageName == null) {
            stmt.e.bindNull(1);
        } else {
            stmt.e.bindString(1, value.packageName);
        }
        if (value.activityName == null) {
            stmt.e.bindNull(2);
        } else {
            stmt.e.bindString(2, value.activityName);
        }
        if (value.drawableName == null) {
            stmt.e.bindNull(3);
        } else {
            stmt.e.bindString(3, value.drawableName);
        }
        if (value.ownerName == null) {
            stmt.e.bindNull(4);
        } else {
            stmt.e.bindString(4, value.ownerName);
        }
    }
}
