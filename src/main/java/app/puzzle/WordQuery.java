package app.puzzle;

import android.database.Cursor;

import app.model.Word;

import com.bumptech.glide.e_2;

import f1.c0_2;
import f1.y_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one prepared word query. Variant 0 returns the first Word or null, and any other variant
 * returns a list of every row.
 */
public final class WordQuery implements Callable {


    @Override
    public Object call() {
        switch (this.variant) {
            case 0:
                Cursor cursor = g5.a_2.z((y_2) this.dao.database, this.statement);
                try {
                    int idIndex = e_2.f(cursor, "id");
                    int collectionIdIndex = e_2.f(cursor, "collection_id");
                    int levelIdIndex = e_2.f(cursor, "level_id");
                    int nameIndex = e_2.f(cursor, "name");
                    int typeIndex = e_2.f(cursor, "type");
                    int imageIndex = e_2.f(cursor, "image");
                    int titleIndex = e_2.f(cursor, "title");
                    int textIndex = e_2.f(cursor, "text");
                    int cellsIndex = e_2.f(cursor, "cells");
                    int charsIndex = e_2.f(cursor, "chars");
                    int solvedIndex = e_2.f(cursor, "solved");
                    Word result = null;
                    // Only the first row becomes a Word, and no rows leaves the result null.
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        // The seven text columns may be NULL and are passed to Word as null. Only
                        // id and solved are always ints.
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        String image = cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                        String cells = cursor.isNull(cellsIndex) ? null : cursor.getString(cellsIndex);
                        String chars = cursor.isNull(charsIndex) ? null : cursor.getString(charsIndex);
                        int solved = cursor.getInt(solvedIndex);
                        Word word = new Word(id, name, type, image, title, text, cells, chars, solved);
                        cursor.getInt(collectionIdIndex);
                        cursor.getInt(levelIdIndex);
                        result = word;
                    }
                    return result;
                } finally {
                    // The cursor is closed in finally, so it is released even if building a Word
                    // throws.
                    cursor.close();
                }
            default:
                Cursor cursor2 = g5.a_2.z((y_2) this.dao.database, this.statement);
                try {
                    int idIndex = e_2.f(cursor2, "id");
                    int collectionIdIndex = e_2.f(cursor2, "collection_id");
                    int levelIdIndex = e_2.f(cursor2, "level_id");
                    int nameIndex = e_2.f(cursor2, "name");
                    int typeIndex = e_2.f(cursor2, "type");
                    int imageIndex = e_2.f(cursor2, "image");
                    int titleIndex = e_2.f(cursor2, "title");
                    int textIndex = e_2.f(cursor2, "text");
                    int cellsIndex = e_2.f(cursor2, "cells");
                    int charsIndex = e_2.f(cursor2, "chars");
                    int solvedIndex = e_2.f(cursor2, "solved");
                    // The list is presized from getCount. An empty result returns an empty list,
                    // not null.
                    ArrayList words = new ArrayList(cursor2.getCount());
                    // Starting before the first row, moveToNext visits every row in cursor order.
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
        // Both variants run the same t() call on the statement when finalized.
        switch (this.variant) {
            case 0:
                this.statement.t();
                return;
            default:
                this.statement.t();
                return;
        }
    }

    public final int variant;

    public final WordDao dao;

    public final c0_2 statement;

    /**
     * The variant decides the return shape of call(), so callers must cast to Word for 0 and to a
     * list otherwise.
     */
    public WordQuery(WordDao dao, final c0_2 statement, final int variant) {
        this.variant = variant;
        this.dao = dao;
        this.statement = statement;
    }
}
