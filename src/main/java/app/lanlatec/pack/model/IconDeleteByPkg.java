package app.lanlatec.pack.model;

/**
 * Removes every icon row that belongs to one pack package.
 */
public class IconDeleteByPkg extends h.s.j0 {

    public IconDeleteByPkg(IconPackItemDaoImpl iconPackItemDao, h.s.a0 database) {
        super(database);
    }

    @Override
    public String c() {
        return "DELETE FROM _icon where pkg_ = ?";
    }
}
