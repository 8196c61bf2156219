package app.crossword.ui;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.puzzle.PuzzleDao;

import com.crosswords.educational.database.GameDB;

/**
 * Saves a level's solved cells (json, its gridsave) on the database executor. Kind 0 follows a
 * solved word: the level's stars, the next level, the collection's score and the collections its
 * stars open are brought up to date as well; kind 1 only saves the cells.
 */
public final class LevelUpdateTask implements Runnable {
    public final int collectionId;
    public final int levelId;
    public final int kind;
    public final GameDB db;
    public final String json;

    public LevelUpdateTask(int collectionId, int levelId, int kind, GameDB db, String json) {
        this.collectionId = collectionId;
        this.levelId = levelId;
        this.kind = kind;
        this.db = db;
        this.json = json;
    }

    @Override
    public final void run() {
        PuzzleDao dao = db.puzzleDao();
        // One transaction, so the screens that watch these tables are told once, at its end.
        db.beginTransaction();
        try {
            dao.update(json, collectionId, levelId);
            if (kind == 0) {
                updateProgress(dao);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private void updateProgress(PuzzleDao dao) {
        SupportSQLiteDatabase database = db.getOpenHelper().getWritableDatabase();
        int words;
        int solved;
        try (Cursor cursor = database.query("SELECT COUNT(*), SUM(solved) FROM word WHERE collection_id = ? AND level_id = ?",
                new Object[]{collectionId, levelId})) {
            cursor.moveToFirst();
            words = cursor.getInt(0);
            solved = cursor.getInt(1);
        }
        // Stars run from 0 to 3 in proportion to the solved words.
        execute((SharedSQLiteStatement) dao.variables, words == 0 ? 0 : solved * 3 / words, collectionId, levelId);
        if (words > 0 && solved == words) {
            // The next level opens; when there is none, nothing changes.
            execute((SharedSQLiteStatement) dao.constants, collectionId, levelId + 1);
        }
        database.execSQL("UPDATE collection SET score = (SELECT SUM(score) FROM level WHERE collection_id = ?) WHERE id = ?",
                new Object[]{collectionId, collectionId});
        // A locked collection opens once the stars of the open ones reach what it requires.
        database.execSQL("UPDATE collection SET locked = 1 WHERE locked = 0 AND required <= (SELECT SUM(score) FROM collection WHERE locked = 1)");
    }

    private static void execute(SharedSQLiteStatement shared, long... values) {
        SupportSQLiteStatement statement = shared.acquire();
        for (int i = 0; i < values.length; i++) {
            statement.bindLong(i + 1, values[i]);
        }
        try {
            statement.executeUpdateDelete();
        } finally {
            shared.release(statement);
        }
    }
}
