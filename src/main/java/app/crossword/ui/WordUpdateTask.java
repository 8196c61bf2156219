package app.crossword.ui;

import com.crosswords.educational.database.GameDB;

/**
 * Saves one word's row on the database executor: json is its offered letters, or null once the
 * word is solved.
 */
public final class WordUpdateTask implements Runnable {
    public final int collectionId;
    public final int levelId;
    public final int wordId;
    public final GameDB db;
    public final String json;

    public WordUpdateTask(int collectionId, int levelId, int wordId, GameDB db, String json) {
        this.collectionId = collectionId;
        this.levelId = levelId;
        this.wordId = wordId;
        this.db = db;
        this.json = json;
    }

    @Override
    public final void run() {
        db.wordDao().update(json, collectionId, levelId, wordId);
    }
}
