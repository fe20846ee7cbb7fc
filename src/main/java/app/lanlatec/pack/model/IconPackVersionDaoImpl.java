/*
 * Room access for the _icon_version table: syncIconPackVersions in IconPackLoadCoroutine uses
 * versionInsertAdapter and deleteStatement, and loadAllVersions returns an observable list of the
 * stored rows.
 */
package app.lanlatec.pack.model;

import any.box.shortcut.create.lanlatec.pack.IconPackVersion;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.List;

public final class IconPackVersionDaoImpl {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<IconPackVersion> versionInsertAdapter;
    public final SharedSQLiteStatement deleteStatement;

    public IconPackVersionDaoImpl(RoomDatabase database) {
        this.database = database;
        this.versionInsertAdapter = new IconPackVersionInserter(this, database);
        new IconPackVersionClearer(this, database);
        // deleteStatement is shared, so each caller acquires a statement, binds the pkg and must
        // release it after running, as syncIconPackVersions does even when the delete throws.
        this.deleteStatement = new IconPackVersionDeleter(this, database);
    }

    /** Every stored pack version (SELECT * FROM _icon_version), refreshed when that table changes. */
    public LiveData<List<IconPackVersion>> loadAllVersions() {
        // The query acquired here is handed to IconPackVersionQuery, and the LiveData is tied to
        // the _icon_version table and does not run its query inside a transaction.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM _icon_version", 0);
        return database.getInvalidationTracker().createLiveData(new String[]{"_icon_version"}, false,
                new IconPackVersionQuery(this, statement));
    }
}
