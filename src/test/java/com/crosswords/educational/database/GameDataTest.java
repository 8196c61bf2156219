/*
 * Checks the Room layer on the seed data: how levels and words are read, through LiveData and
 * through the WordQuery and GridQuery wrappers run on a background thread, and how updates store
 * solved cells, offered letters, the solved flag, stars, the next level's unlock and collection
 * scores and locks. Each test calls start() first so that the database exists.
 */
package com.crosswords.educational.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import app.crossword.ui.LevelUpdateTask;
import app.crossword.ui.WordUpdateTask;
import app.model.LevelItem;
import app.model.Word;
import app.puzzle.GridQuery;
import app.puzzle.WordQuery;

import java.util.Arrays;

import org.junit.Test;

public class GameDataTest extends GameTest {
    /**
     * Binds the three ids into a Room query and runs it through WordQuery off the main thread; a
     * missing row gives null, as word(1, 2, 9) shows.
     */
    private Word word(int collectionId, int levelId, int id) throws Exception {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM word WHERE collection_id = ? AND level_id = ? AND id = ?", 3);
        query.bindLong(1, collectionId);
        query.bindLong(2, levelId);
        query.bindLong(3, id);
        return (Word) background(new WordQuery(db().wordDao(), query, 0));
    }

    /**
     * Reads a level row the same way, through GridQuery with two bound ids.
     */
    private LevelItem level(int collectionId, int id) throws Exception {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM level WHERE collection_id = ? AND id = ?", 2);
        query.bindLong(1, collectionId);
        query.bindLong(2, id);
        return (LevelItem) background(new GridQuery(db().puzzleDao(), query, 1));
    }

    @Test
    public void observeLevelGivesTheLevelAndItsGrid() throws Exception {
        start();
        // Room's LiveData runs its query only while it is observed, so an empty observer keeps it
        // active until a value arrives.
        LiveData live = db().puzzleDao().observeLevel(1, 1);
        live.observeForever(value -> { });
        await(() -> live.getValue() != null);
        LevelItem level = (LevelItem) live.getValue();
        assertEquals(1, level.unlockState);
        // SUN and SEA share their first cell.
        assertEquals("[\"1\",\"2\"]", new org.json.JSONObject(level.grid).getJSONArray("11").toString());
        // A fresh level has no solved cells.
        assertEquals(0, level.getSolvedCells().size());
    }

    @Test
    public void wordByIdsReadsItsListsOrNull() throws Exception {
        start();
        Word word = word(1, 2, 1);
        assertEquals("VOLCANO", word.answer);
        assertEquals("images/volcano.png", word.image);
        assertEquals(Arrays.asList("36", "37", "38", "39", "40", "41", "42"), word.getCellKeys());
        // Ten offered letters for a seven-letter answer.
        assertEquals(10, word.getLetters().size());
        assertNull(word(1, 2, 9));
    }

    @Test
    public void updatesSaveSolvedCellsLettersAndSolvedFlag() throws Exception {
        start();
        background(() -> { db().puzzleDao().update("{\"11\":\"S\"}", 1, 1); return null; });
        assertEquals("S", level(1, 1).getSolvedCells().get("11"));
        // Writing null for the grid gives an empty map of solved cells.
        background(() -> { db().puzzleDao().update(null, 1, 1); return null; });
        assertEquals(0, level(1, 1).getSolvedCells().size());
        // A letters list replaces the stored one, index 1 now holding "0", but leaves solved at 0;
        // a null list then marks only this word solved, as word 2 stays 0.
        background(() -> { new WordUpdateTask(1, 1, 1, db(), "[\"N\",\"0\",\"S\",\"T\",\"U\"]").run(); return null; });
        assertEquals("0", word(1, 1, 1).getLetters().get(1));
        assertEquals(0, word(1, 1, 1).solved);
        background(() -> { new WordUpdateTask(1, 1, 1, db(), null).run(); return null; });
        assertEquals(1, word(1, 1, 1).solved);
        assertEquals(0, word(1, 1, 2).solved);
    }

    @Test
    public void solvedWordsBringStarsNextLevelAndCollections() throws Exception {
        start();
        // Kind 1 only saves the cells.
        background(() -> { new LevelUpdateTask(1, 1, 1, db(), "{}").run(); return null; });
        // With word 1 now solved, kind 1 still leaves the level score at 0.
        exec("UPDATE word SET solved = 1 WHERE collection_id = 1 AND level_id = 1 AND id = 1");
        background(() -> { new LevelUpdateTask(1, 1, 1, db(), "{}").run(); return null; });
        assertEquals("0", query("SELECT score FROM level WHERE collection_id = 1 AND id = 1"));
        // Kind 0 recounts: one solved word gives one star and collection score 1, while level 2
        // stays at unlockState 0 and the locked column of collection 2 stays 0.
        background(() -> { new LevelUpdateTask(1, 1, 0, db(), "{\"11\":\"S\"}").run(); return null; });
        assertEquals(1, level(1, 1).stars);
        assertEquals(0, level(1, 2).unlockState);
        assertEquals("1", query("SELECT score FROM collection WHERE id = 1"));
        assertEquals("0", query("SELECT locked FROM collection WHERE id = 2"));
        // Once every word of level 1 is solved, the recount gives 3 stars, opens level 2 and
        // raises the collection score to 3.
        exec("UPDATE word SET solved = 1 WHERE collection_id = 1 AND level_id = 1");
        background(() -> { new LevelUpdateTask(1, 1, 0, db(), "{}").run(); return null; });
        assertEquals(3, level(1, 1).stars);
        assertEquals(1, level(1, 2).unlockState);
        assertEquals("3", query("SELECT score FROM collection WHERE id = 1"));
        // Collection 2 needs 3 stars, collection 3 needs 6.
        assertEquals("1", query("SELECT locked FROM collection WHERE id = 2"));
        assertEquals("0", query("SELECT locked FROM collection WHERE id = 3"));
    }
}
