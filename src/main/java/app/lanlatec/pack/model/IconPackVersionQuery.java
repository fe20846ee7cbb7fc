/*
 * Callable that runs a prepared Room query over _icon_version and maps every result row, in cursor
 * order, into an IconPackVersion list. It reads the columns _pkg, _version, _count and _name, so
 * the query must select all four. The statement is released only in finalize, not after call.
 */
package app.lanlatec.pack.model;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import any.box.shortcut.create.lanlatec.pack.IconPackVersion;

import g.a.a.a.a;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class IconPackVersionQuery implements Callable {
    public final IconPackVersionDaoImpl database;
    public final RoomSQLiteQuery statement;

    @Override
    public Object call() {
        final Cursor _cursor = a.a(database.database, statement, false, null);
        try {
            final int _cursorIndexOfPkg = a.a(_cursor, "_pkg");
            final int _cursorIndexOfVersion = a.a(_cursor, "_version");
            final int _cursorIndexOfCount = a.a(_cursor, "_count");
            final int _cursorIndexOfName = a.a(_cursor, "_name");
            // Sized to the cursor's row count, so the list does not grow while rows are added.
            final List<IconPackVersion> _result = new ArrayList<>(_cursor.getCount());
            // A query with no rows returns an empty list.
            while (_cursor.moveToNext()) {
                final IconPackVersion _item;
                final String _tmpPkg;
                _tmpPkg = _cursor.getString(_cursorIndexOfPkg);
                final long _tmpVersion;
                _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
                final long _tmpCount;
                _tmpCount = _cursor.getLong(_cursorIndexOfCount);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item = new IconPackVersion(_tmpPkg, _tmpVersion, _tmpCount, _tmpName);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor even if mapping a row throws.
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        statement.release();
    }

    public IconPackVersionQuery(final IconPackVersionDaoImpl _IconPackVersionDaoImpl, final RoomSQLiteQuery statement) {
        database = _IconPackVersionDaoImpl;
        this.statement = statement;
    }
}
