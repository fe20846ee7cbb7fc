package app.lanlatec.pack.model;

public class IconDataSourceFactory extends h.p.r_2<Integer, IconPackItem> {
    public final IconPackItemDaoImpl database;
    public final h.s.d0 query;

    public IconDataSourceFactory(IconPackItemDaoImpl iconPackItemDao, h.s.d0 sql) {
        super();
        this.database = iconPackItemDao;
        this.query = sql;
    }

    @Override
    public h.p.u b() {
        // Each call builds a new source that watches the _icon table, so writes there make it
        // invalid.
        return new IconDataSource(this, this.database.database, this.query, false, "_icon");
    }
}
