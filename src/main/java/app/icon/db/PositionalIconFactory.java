/*
 * Paging factory whose create call returns a new PositionalIconSource on the shared query,
 * watching _font_icon so that table changes lead to a fresh source.
 */
package app.icon.db;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

public class PositionalIconFactory extends DataSource.Factory<Integer, IconFont> {
    public final IconFontDaoImpl dao;
    public final RoomSQLiteQuery query;

    @Override
    public DataSource<Integer, IconFont> create() {
        return new PositionalIconSource(this, dao.database, query, false, "_font_icon");
    }

    public PositionalIconFactory(IconFontDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }
}
