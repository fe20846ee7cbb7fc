package app.lanlatec.pack.model;

/**
 * Empties the whole icon table.
 */
public class IconDeleteAll extends h.s.j0 {

    public IconDeleteAll(IconPackItemDaoImpl iconPackItemDao, h.s.a0 database) {
        super(database);
    }

    @Override
    public String c() {
        return "DELETE FROM _icon";
    }
}
