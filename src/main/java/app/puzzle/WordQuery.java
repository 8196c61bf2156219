/*
 * Runs a Room query held in statement against the database of the WordDao and maps word rows into
 * Word objects. Variant 0 returns the first row as one Word, or null when there are no rows; any
 * other variant returns a list of every row. Both branches look up the same eleven columns by
 * name, so the query must select all of them. Each call opens and closes its own cursor, and the
 * query itself is released only in finalize, which keeps one instance usable for repeated calls.
 */
package app.puzzle;

import android.database.Cursor;

import app.model.Word;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WordQuery implements Callable {


    @Override
    public Object call() {
        switch (this.variant) {
            case 0:
                // Passing false and null asks DBUtil for an uncopied cursor with no cancellation
                // signal; the cursor is closed in finally even if mapping throws.
                Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
                try {
                    // getColumnIndexOrThrow throws an IllegalArgumentException when a named column
                    // is absent, before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int collectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "collection_id");
                    int levelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "level_id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int cellsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cells");
                    int charsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chars");
                    int solvedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "solved");
                    // Stays null when the result has no rows.
                    Word result = null;
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        // The seven text columns are checked for NULL and kept as null; id and
                        // solved are read with getInt directly.
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        String image = cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                        String cells = cursor.isNull(cellsIndex) ? null : cursor.getString(cellsIndex);
                        String chars = cursor.isNull(charsIndex) ? null : cursor.getString(charsIndex);
                        int solved = cursor.getInt(solvedIndex);
                        // Word takes id, name, type, image, title, text, cells, chars and solved,
                        // in that order.
                        Word word = new Word(id, name, type, image, title, text, cells, chars, solved);
                        cursor.getInt(collectionIdIndex);
                        cursor.getInt(levelIdIndex);
                        result = word;
                    }
                    // Only the first row is mapped; any further rows are ignored.
                    return result;
                } finally {
                    cursor.close();
                }
            default:
                Cursor cursor2 = DBUtil.query(this.dao.database, this.statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "id");
                    int collectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "collection_id");
                    int levelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "level_id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "name");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "type");
                    int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "image");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "title");
                    int textIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "text");
                    int cellsIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "cells");
                    int charsIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "chars");
                    int solvedIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "solved");
                    // Sized to the row count, and zero rows give an empty list, never null.
                    ArrayList words = new ArrayList(cursor2.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row
                    // exactly once, in query order.
                    while (cursor2.moveToNext()) {
                        int id = cursor2.getInt(idIndex);
                        String name = cursor2.isNull(nameIndex) ? null : cursor2.getString(nameIndex);
                        String type = cursor2.isNull(typeIndex) ? null : cursor2.getString(typeIndex);
                        String image = cursor2.isNull(imageIndex) ? null : cursor2.getString(imageIndex);
                        String title = cursor2.isNull(titleIndex) ? null : cursor2.getString(titleIndex);
                        String text = cursor2.isNull(textIndex) ? null : cursor2.getString(textIndex);
                        String cells = cursor2.isNull(cellsIndex) ? null : cursor2.getString(cellsIndex);
                        String chars = cursor2.isNull(charsIndex) ? null : cursor2.getString(charsIndex);
                        int solved = cursor2.getInt(solvedIndex);
                        Word word = new Word(id, name, type, image, title, text, cells, chars, solved);
                        cursor2.getInt(collectionIdIndex);
                        cursor2.getInt(levelIdIndex);
                        words.add(word);
                    }
                    return words;
                } finally {
                    cursor2.close();
                }
        }
    }

    @Override
    public final void finalize() {
        // Both variants run the same release() call on the statement when finalized.
        switch (this.variant) {
            case 0:
                this.statement.release();
                return;
            default:
                this.statement.release();
                return;
        }
    }

    /**
     * 0 selects one Word or null; any other value selects a list.
     */
    public final int variant;

    /**
     * Only its database field is read.
     */
    public final WordDao dao;

    /**
     * Bound by the caller before construction; this object owns it and releases it in finalize.
     */
    public final RoomSQLiteQuery statement;

    public WordQuery(WordDao dao, final RoomSQLiteQuery statement, final int variant) {
        this.variant = variant;
        this.dao = dao;
        this.statement = statement;
    }
}
