package app.lanlatec.pack.model;

import h.s.b;

/**
 * Matches a row by drawable and owner. OR ABORT stops and rolls back the statement on a constraint
 * conflict.
 */
public class IconPackItemUpdater extends b<IconPackItem> {
    public IconPackItemUpdater(final IconPackItemDaoImpl _IconPackItemDaoImpl, final h.s.a0 _db) {
        super(_db);
    }

    @Override
    public String c() {
        return "UPDATE OR ABORT `_icon` SET `pkg_` = ?,`activity_` = ?,`drawable_` = ?,`owner_` = ? WHERE `drawable_` = ? AND `owner_` = ?";
    }
}
