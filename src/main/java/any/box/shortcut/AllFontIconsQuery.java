package any.box.shortcut;

import app.icon.db.IconFontDaoImpl;
import any.box.database.font.IconFontDatabase;
import app.icon.db.PositionalIconFactory;

import h.p.PagingSource;
import h.p.SuspendingPagingSourceFactory;

import h.s.RoomSQLiteQuery;

import n.s.b.Function0;
import n.s.c.Lambda;

// Paging source over all font icons
public final class AllFontIconsQuery extends Lambda implements Function0 {
    /**
     * Shared stateless instance; each invoke builds a new paging source.
     */
    public final static AllFontIconsQuery instance = new AllFontIconsQuery();

    public AllFontIconsQuery() {
        super(0);
    }

    @Override
    public Object invoke() {
        // A new query over every font icon is created on each invoke, because a paging source
        // cannot be reused after it has been invalidated.
        IconFontDaoImpl dao = (IconFontDaoImpl) IconFontDatabase
                .Companion.getInstance()
                .getDao();
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM _font_icon", 0);
        return (PagingSource) ((SuspendingPagingSourceFactory) new PositionalIconFactory(dao, statement).a()).invoke();
    }
}
