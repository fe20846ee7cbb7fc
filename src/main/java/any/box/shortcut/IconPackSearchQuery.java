/*
 * Factory for a PagingSource over one icon pack's entries. Each call builds two LIKE patterns from
 * the search text and binds them, together with the owner, into a Room statement on _icon, which
 * IconDataSourceFactory turns into a source.
 */
package any.box.shortcut;

import app.lanlatec.pack.model.IconDataSourceFactory;
import app.lanlatec.pack.model.IconPackDao;
import app.lanlatec.pack.model.IconPackItemDaoImpl;
import any.box.shortcut.create.lanlatec.pack.IconPackDb;

import any.box.common.util.LabelNormalizer;

import androidx.paging.PagingSource;
import androidx.paging.SuspendingPagingSourceFactory;

import androidx.room.RoomSQLiteQuery;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IconPackSearchQuery extends Lambda implements Function0 {
    public final String owner;
    public final String text;

    public IconPackSearchQuery(String owner, String text) {
        super(0);
        this.owner = owner;
        this.text = text;
    }

    @Override
    public Object invoke() {
        IconPackDao dao = IconPackDb
                .companion.getInstance()
                .iconPackDao();
        String owner = this.owner;

        // two LIKE patterns derived from the search text
        String left = LabelNormalizer.toSearchPattern(text);
        String right = LabelNormalizer.toAltSearchPattern(text);

        IconPackItemDaoImpl daoImpl = (IconPackItemDaoImpl) dao;
        // The parentheses make the owner test apply to both LIKE arms; without them, AND binds
        // tighter than OR, and rows from any owner could match the second pattern.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM _icon WHERE  owner_ = ? and ( drawable_ LIKE ? OR drawable_ LIKE ?)", 3);
        // Placeholders bind in the order owner, first pattern, second pattern; a null owner gives
        // owner_ = NULL, which matches no row.
        if (owner == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, owner);
        }
        if (left == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, left);
        }
        if (right == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, right);
        }
        return (PagingSource) ((SuspendingPagingSourceFactory) new IconDataSourceFactory(daoImpl, statement).asPagingSourceFactory()).invoke();
    }
}
