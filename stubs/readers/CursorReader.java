// Stand-in for the event store's cursor reader: kind 4 reads each row's first two columns into the map.
package readers;

import android.database.Cursor;

import app.puzzle.PuzzleDao;

import java.util.Map;

import persistence.DatabaseFunction;
import persistence.SqliteStore;

import results.QueryResult;

/**
 * Handles only kind 4, mapping column 0 to column 1 for each row and returning the row count; any
 * other kind throws.
 */
public final class CursorReader implements DatabaseFunction {
    public final SqliteStore store;
    public final Map map;
    public final PuzzleDao dao;
    public final int kind;

    public CursorReader(SqliteStore store, Map map, PuzzleDao dao, int kind) {
        this.store = store;
        this.map = map;
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public Object apply(Object object) {
        if (kind != 4) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        Cursor cursor = (Cursor) object;
        int rows = 0;
        while (cursor.moveToNext()) {
            map.put(cursor.getString(0), cursor.getString(1));
            rows++;
        }
        return new QueryResult(rows);
    }
}
