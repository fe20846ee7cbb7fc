/*
 * Factory handed to a Pager by IconPagingSources.searchIcons. Each call turns the query into two
 * LIKE patterns, binds them into a Room statement over _font_icon and wraps it in a keyed
 * PagingSource.
 */
package any.box.shortcut;

import app.icon.db.FontIconDao;
import app.icon.db.IconFontDaoImpl;
import any.box.database.font.IconFontDatabase;
import app.icon.db.KeyedIconFactory;

import any.box.common.util.LabelNormalizer;

import androidx.paging.PagingSource;
import androidx.paging.SuspendingPagingSourceFactory;

import androidx.room.RoomSQLiteQuery;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FontIconSearchQuery extends Lambda implements Function0 {
    public final String query;

    public FontIconSearchQuery(String query) {
        super(0);
        this.query = query;
    }

    @Override
    public Object invoke() {
        FontIconDao dao = IconFontDatabase
                .Companion.getINSTANCE()
                .getDao();

        // two LIKE patterns derived from the query text
        String left = LabelNormalizer.toSearchPattern(query);
        String right = LabelNormalizer.toAltSearchPattern(query);

        IconFontDaoImpl daoImpl = (IconFontDaoImpl) dao;
        // Rows match when label_ fits either pattern and are sorted by label_ descending, so "b"
        // comes before "a".
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM _font_icon WHERE label_ LIKE ? OR label_ LIKE ?  ORDER By label_ DESC", 2);
        // A null pattern is bound as SQL NULL; label_ LIKE NULL is never true, so that arm matches
        // nothing while the other still can.
        if (left == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, left);
        }
        if (right == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, right);
        }
        return (PagingSource) ((SuspendingPagingSourceFactory) new KeyedIconFactory(daoImpl, statement).asPagingSourceFactory()).invoke();
    }
}
