package app.puzzle;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Word rows: queries go through WordQuery; solvedStatement and charsStatement are the two
 * WordUpdateQuery variants.
 */
public final class WordDao {
    public final RoomDatabase database;
    public final SharedSQLiteStatement solvedStatement;
    public final SharedSQLiteStatement charsStatement;

    public WordDao(RoomDatabase database) {
        this.database = database;
        this.solvedStatement = new WordUpdateQuery(database, 0);
        this.charsStatement = new WordUpdateQuery(database, 1);
    }

    /** A null chars marks the word solved; otherwise chars replaces its offered letters. **/
    public void update(String chars, int collectionId, int levelId, int id) {
        SharedSQLiteStatement shared = chars == null ? solvedStatement : charsStatement;
        SupportSQLiteStatement statement = shared.acquire();
        int index = 1;
        if (chars != null) {
            statement.bindString(index++, chars);
        }
        statement.bindLong(index++, collectionId);
        statement.bindLong(index++, levelId);
        statement.bindLong(index, id);
        // Inside a transaction, so that its end tells the screens watching the word table.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            shared.release(statement);
        }
    }
}
