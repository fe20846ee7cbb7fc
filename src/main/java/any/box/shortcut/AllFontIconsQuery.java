/*
 * Singleton factory handed to a Pager: every invocation opens a fresh Room query for all rows of
 * _font_icon and wraps it in a positional PagingSource, so each invalidation gets a new source
 * over the whole table.
 */
package any.box.shortcut;

import app.icon.db.IconFontDaoImpl;
import any.box.database.font.IconFontDatabase;
import app.icon.db.PositionalIconFactory;

import androidx.paging.PagingSource;
import androidx.paging.SuspendingPagingSourceFactory;

import androidx.room.RoomSQLiteQuery;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Paging source over all font icons
public final class AllFontIconsQuery extends Lambda implements Function0 {
    public final static AllFontIconsQuery instance = new AllFontIconsQuery();

    public AllFontIconsQuery() {
        super(0);
    }

    @Override
    public Object invoke() {
        IconFontDaoImpl dao = (IconFontDaoImpl) IconFontDatabase
                .Companion.getINSTANCE()
                .getDao();
        // Acquired anew on each call with zero bind arguments, so no statement is shared between
        // PagingSource instances.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM _font_icon", 0);
        return (PagingSource) ((SuspendingPagingSourceFactory) new PositionalIconFactory(dao, statement).asPagingSourceFactory()).invoke();
    }
}
