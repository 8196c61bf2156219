/*
 * Supplies Room's SharedSQLiteStatement with one UPDATE on the word table, chosen by variant: 0
 * marks a word solved, any other value sets its chars.
 */
package app.puzzle;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WordUpdateQuery extends SharedSQLiteStatement {

    public final int variant;

    public WordUpdateQuery(RoomDatabase database, final int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public String createQuery() {
        switch (variant) {
            case 0: return "UPDATE word SET solved = 1 WHERE collection_id = ? AND level_id = ? AND id = ?";
            // Here chars takes placeholder 1, so the three key values move to placeholders 2 to 4.
            default: return "UPDATE word SET chars = ? WHERE collection_id = ? AND level_id = ? AND id = ?";
        }

    }
}
