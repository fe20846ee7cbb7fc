package app.lanlatec.pack.model;

import any.box.shortcut.create.lanlatec.pack.IconPackVersion;

import h.s.c;

/**
 * Uses INSERT OR REPLACE, so saving an existing version row overwrites it instead of failing.
 */
public class IconPackVersionInserter extends c {
    public IconPackVersionInserter(final IconPackVersionDaoImpl _IconPackVersionDaoImpl, final h.s.a0 _db) {
        super(_db);
    }

    @Override
    public String c() {
        return "INSERT OR REPLACE INTO `_icon_version` (`_pkg`,`_version`,`_count`,`_name`) VALUES (?,?,?,?)";
    }

    @Override
    public void a(final h.u.a.f.i_2 stmt, final Object entity) {
        final IconPackVersion value = (IconPackVersion) entity;
        // A null pkg or name is bound as SQL NULL. Version and count are primitives, so they are
        // always bound.
        if (value.getPkg() == null) {
            stmt.e.bindNull(1);
        } else {
            stmt.e.bindString(1, value.getPkg());
        }
        stmt.e.bindLong(2, value.getVersion());
        stmt.e.bindLong(3, value.getCount());
        if (value.getName() == null) {
            stmt.e.bindNull(4);
        } else {
            stmt.e.bindString(4, value.getName());
        }
    }
}
