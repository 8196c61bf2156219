/*
 * Runs a Room query against the dao's database and maps the cursor to a result chosen by kind,
 * closing the cursor in every branch. The statement is released only in finalize, so repeated
 * calls reuse the same bound statement.
 */
package app.puzzle;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.CollectionItem;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one prepared collection query. Kind 0 returns every row as a CollectionItem, kind 1 the
 * first column of the first row as an Integer, or null when it is NULL.
 */
public final class CollectionQueryCallable implements Callable {
    public final CollectionDao dao;
    public final RoomSQLiteQuery statement;
    public final int kind;

    public CollectionQueryCallable(CollectionDao dao, RoomSQLiteQuery statement, int kind) {
        this.dao = dao;
        this.statement = statement;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Passing false tells DBUtil not to copy the cursor into memory, and no cancellation
        // signal is given.
        Cursor cursor = DBUtil.query(dao.database, statement, false, null);
        try {
            switch (kind) {
                case 0: {
                    // Each index is looked up once; a missing column throws
                    // IllegalArgumentException before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score");
                    int lockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locked");
                    int requiredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "required");
                    ArrayList<CollectionItem> collections = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        collections.add(new CollectionItem(cursor.getInt(idIndex), cursor.getInt(scoreIndex),
                                cursor.getInt(lockedIndex), cursor.getInt(requiredIndex)));
                    }
                    return collections;
                }
                default:
                    // Every kind but 0 ends up here. An empty result or a NULL first column gives
                    // null rather than 0; for example, SUM over zero rows yields NULL.
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
            }
        } finally {
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        statement.release();
    }
}
