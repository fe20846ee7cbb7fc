/*
 * Paging factory that builds a KeyedIconSource over the stored query on each create call; the
 * source watches _font_icon, so a table change invalidates it and the next create supplies a fresh
 * one.
 */
package app.icon.db;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

public class KeyedIconFactory extends DataSource.Factory<Integer, IconFont> {
    public final IconFontDaoImpl dao;
    public final RoomSQLiteQuery query;

    @Override
    public DataSource<Integer, IconFont> create() {
        return new KeyedIconSource(this, dao.database, query, false, "_font_icon");
    }

    public KeyedIconFactory(IconFontDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }
}
