/*
 * Runs a Room query held in statement against the database in the dao's database field, and maps
 * the result by variant. Variant 0 turns every row into a LevelItem and returns the list. Variant
 * 1 returns the first row as one LevelItem, or null when there are no rows. Any other variant
 * returns the first column of the first row as an Integer through readInteger. Each branch opens
 * its own cursor through DBUtil.query and closes it in finally, so a cursor never outlives a call,
 * while the query itself is released only in finalize.
 */
package app.puzzle;

import android.database.Cursor;

import app.model.LevelItem;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * call() can run more than once on the same instance, since Room's LiveData from
 * PuzzleDao.observeLevel re-runs it after the level table changes. The query stays bound and
 * usable between runs because it is released only when this object is finalized.
 */
public final class GridQuery implements Callable {


    /** Reads the first column of the first row as an integer, or null when there is none. **/
    public Integer readInteger() {
        // The three branches are the same code, so the result does not depend on which of variants
        // 2, 3 or any other value is set.
        switch (this.variant) {
            case 2:
                // The dao's database field is declared as Object, so it is cast here; passing
                // false and null asks DBUtil for an uncopied cursor with no cancellation signal.
                Cursor cursor0 = DBUtil.query((RoomDatabase) this.dao.database, this.statement, false, null);
                try {
                    // An empty result fails moveToFirst and gives null, and a row whose first
                    // column is SQL NULL also gives null instead of being read with getInt; a row
                    // holding 7 gives Integer 7.
                    return cursor0.moveToFirst() && !cursor0.isNull(0) ? Integer.valueOf(cursor0.getInt(0)) : null;
                } finally {
                    cursor0.close();
                }
            case 3:
                Cursor cursor1 = DBUtil.query((RoomDatabase) this.dao.database, this.statement, false, null);
                try {
                    return cursor1.moveToFirst() && !cursor1.isNull(0) ? Integer.valueOf(cursor1.getInt(0)) : null;
                } finally {
                    cursor1.close();
                }
            default:
                Cursor cursor2 = DBUtil.query((RoomDatabase) this.dao.database, this.statement, false, null);
                try {
                    return cursor2.moveToFirst() && !cursor2.isNull(0) ? Integer.valueOf(cursor2.getInt(0)) : null;
                } finally {
                    cursor2.close();
                }
        }
    }

    @Override
    public Object call() {
        switch (this.variant) {
            case 0:
                Cursor cursor0 = DBUtil.query((RoomDatabase) this.dao.database, this.statement, false, null);
                try {
                    // Column positions are looked up by name once, before any row is read;
                    // getColumnIndexOrThrow throws if the query's result lacks any of these six
                    // columns.
                    final int collectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor0, "collection_id");
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor0, "id");
                    final int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor0, "score");
                    final int lockedIndex = CursorUtil.getColumnIndexOrThrow(cursor0, "locked");
                    final int gridIndex = CursorUtil.getColumnIndexOrThrow(cursor0, "grid");
                    final int gridsaveIndex = CursorUtil.getColumnIndexOrThrow(cursor0, "gridsave");
                    // The list is sized to the row count up front, and zero rows give an empty
                    // list, never null.
                    final ArrayList<LevelItem> levels = new ArrayList<>(cursor0.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row
                    // exactly once, in query order.
                    while (cursor0.moveToNext()) {
                        int collectionId = cursor0.getInt(collectionIdIndex);
                        int id = cursor0.getInt(idIndex);
                        int score = cursor0.getInt(scoreIndex);
                        int locked = cursor0.getInt(lockedIndex);
                        // Only grid and gridsave are checked for NULL and kept as null; the four
                        // integer columns are read with getInt directly.
                        String grid = cursor0.isNull(gridIndex) ? null : cursor0.getString(gridIndex);
                        String gridsave = cursor0.isNull(gridsaveIndex) ? null : cursor0.getString(gridsaveIndex);
                        levels.add(new LevelItem(collectionId, id, score, locked, grid, gridsave));
                    }
                    return levels;
                } finally {
                    cursor0.close();
                }
            case 1:
                Cursor cursor1 = DBUtil.query((RoomDatabase) this.dao.database, this.statement, false, null);
                try {
                    final int collectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor1, "collection_id");
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor1, "id");
                    final int scoreIndex = CursorUtil.getColumnIndexOrThrow(cursor1, "score");
                    final int lockedIndex = CursorUtil.getColumnIndexOrThrow(cursor1, "locked");
                    final int gridIndex = CursorUtil.getColumnIndexOrThrow(cursor1, "grid");
                    final int gridsaveIndex = CursorUtil.getColumnIndexOrThrow(cursor1, "gridsave");
                    // Only the first row is mapped and any further rows are ignored; with no rows
                    // the result is null, which the LiveData from observeLevel then delivers.
                    return cursor1.moveToFirst() ? new LevelItem(cursor1.getInt(collectionIdIndex), cursor1.getInt(idIndex), cursor1.getInt(scoreIndex), cursor1.getInt(lockedIndex), cursor1.isNull(gridIndex) ? null : cursor1.getString(gridIndex), cursor1.isNull(gridsaveIndex) ? null : cursor1.getString(gridsaveIndex)) : null;
                } finally {
                    cursor1.close();
                }
            case 2:
                // Variants 2 and 3 and every other value share readInteger, so they differ only in
                // the SQL bound into statement.
                return this.readInteger();
            case 3:
                return this.readInteger();
            default:
                return this.readInteger();
        }
    }

    @Override
    public final void finalize() {
        // Every variant runs the same release() call on the statement when this object is finalized.
        switch (this.variant) {
            case 0:
                this.statement.release();
                return;
            case 1:
                this.statement.release();
                return;
            case 2:
                this.statement.release();
                return;
            case 3:
                this.statement.release();
                return;
            default:
                this.statement.release();
                return;
        }
    }

    /**
     * Selects the mapping: 0 gives a list, 1 gives one LevelItem or null, any other value gives an
     * Integer or null.
     */
    public final int variant;

    /**
     * Only the dao's database field is read from it.
     */
    public final PuzzleDao dao;

    /**
     * Bound by the caller before construction; this object owns it and releases it in finalize.
     */
    public final RoomSQLiteQuery statement;

    public GridQuery(PuzzleDao dao, final RoomSQLiteQuery query, final int variant) {
        this.variant = variant;
        this.dao = dao;
        this.statement = query;
    }
}
