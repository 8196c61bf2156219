package app.puzzle;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The level updates. Variant 0 saves gridsave, 1 the score, 2 opens a level; the last two
 * parameters are always the collection and level ids.
 */
public final class PuzzleStatement extends SharedSQLiteStatement {
    public final int variant;

    public PuzzleStatement(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    protected String createQuery() {
        switch (variant) {
            case 0: return "UPDATE level SET gridsave = ? WHERE collection_id = ? AND id = ?";
            case 1: return "UPDATE level SET score = ? WHERE collection_id = ? AND id = ?";
            default: return "UPDATE level SET locked = 1 WHERE collection_id = ? AND id = ?";
        }
    }
}
