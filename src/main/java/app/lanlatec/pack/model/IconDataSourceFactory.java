/*
 * Paging factory that keeps the DAO and a prepared query, and on each create call builds a new
 * IconDataSource over the DAO's database, outside a transaction, tied to the _icon table.
 */
package app.lanlatec.pack.model;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

public class IconDataSourceFactory extends DataSource.Factory<Integer, IconPackItem> {
    public final IconPackItemDaoImpl database;
    public final RoomSQLiteQuery query;

    public IconDataSourceFactory(IconPackItemDaoImpl iconPackItemDao, RoomSQLiteQuery sql) {
        super();
        this.database = iconPackItemDao;
        this.query = sql;
    }

    @Override
    public DataSource<Integer, IconPackItem> create() {
        return new IconDataSource(this, this.database.database, this.query, false, "_icon");
    }
}
