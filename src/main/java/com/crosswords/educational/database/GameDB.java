/*
 * getInstance creates a single process-wide database on first use. createOpenHelper supplies a
 * version-1 delegate that creates the three tables and seeds them on first creation, then hooks
 * the invalidation tracker when the file opens. The puzzle and word DAOs are made once with the
 * database, but collectionDao builds a new object on each call. Seeding reads the context that
 * createOpenHelper stores, so it depends on that method having run.
 */
package com.crosswords.educational.database;

import android.content.Context;
import android.util.Log;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.puzzle.CollectionDao;
import app.puzzle.PuzzleDao;
import app.puzzle.WordDao;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The game's Room database, written by hand: Room.databaseBuilder loads GameDB_Impl, which adds
 * nothing. The tables are made and filled from assets/seed.json when the file is first created.
 */
public abstract class GameDB extends RoomDatabase {
    /**
     * Created lazily in getInstance under the class lock.
     */
    static GameDB instance;
    /** Writes run here, one after another, off the main thread. **/
    public final Executor executor = Executors.newSingleThreadExecutor();
    /**
     * Taken from the configuration in createOpenHelper; seed opens the asset through it.
     */
    private Context context;
    // One of each, so their shared statements are compiled once and reused.
    private final PuzzleDao puzzleDao = new PuzzleDao(this);
    private final WordDao wordDao = new WordDao(this);

    /**
     * Synchronized so that threads calling at the same moment get one instance. The application
     * context is passed so the database does not hold on to the caller's context.
     */
    public static synchronized GameDB getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), GameDB.class, "crosswords.db").build();
        }
        return instance;
    }

    public PuzzleDao puzzleDao() {
        return puzzleDao;
    }

    public WordDao wordDao() {
        return wordDao;
    }

    public CollectionDao collectionDao() {
        // Unlike the other two DAOs, a new CollectionDao is built on every call.
        return new CollectionDao(this);
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        context = config.context;
        // Schema version 1. Both identity hashes given to RoomOpenHelper below are the same
        // string.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // locked is 1 for an open collection or level and 0 for a locked one.
                db.execSQL("CREATE TABLE IF NOT EXISTS collection (id INTEGER NOT NULL PRIMARY KEY, score INTEGER NOT NULL DEFAULT 0, locked INTEGER NOT NULL, required INTEGER NOT NULL)");
                // A level is keyed by its collection id together with its own id. gridsave stays
                // NULL until a grid is saved.
                db.execSQL("CREATE TABLE IF NOT EXISTS level (collection_id INTEGER NOT NULL, id INTEGER NOT NULL, score INTEGER NOT NULL DEFAULT 0, locked INTEGER NOT NULL, grid TEXT, gridsave TEXT, PRIMARY KEY(collection_id, id))");
                // Words are keyed by collection, level and their own id, the same three ids
                // WordDao binds last.
                db.execSQL("CREATE TABLE IF NOT EXISTS word (id INTEGER NOT NULL, collection_id INTEGER NOT NULL, level_id INTEGER NOT NULL, name TEXT, type TEXT, image TEXT, title TEXT, text TEXT, cells TEXT, chars TEXT, solved INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(collection_id, level_id, id))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS collection");
                db.execSQL("DROP TABLE IF EXISTS level");
                db.execSQL("DROP TABLE IF EXISTS word");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // Runs only when the database file is first created, after createAllTables, so the
                // tables exist for the inserts.
                seed(db);
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Storing the open database and starting the invalidation tracker here is what
                // lets Room tell observers when these tables change.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Accepts any schema, so the tables on disk are never compared with the statements
                // above.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // Wraps the delegate in a RoomOpenHelper and builds the open helper from the configured
        // factory and file name.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(new RoomOpenHelper(config, delegate, "crosswords-1", "crosswords-1")).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The tables whose changes the tracker reports; a table left out here would not notify
        // observers.
        return new InvalidationTracker(this, "collection", "level", "word");
    }

    @Override
    public void clearAllTables() {
        // Empties the rows but keeps the tables. Because the file already exists, onCreate does
        // not run again and nothing is re-seeded.
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        db.execSQL("DELETE FROM word");
        db.execSQL("DELETE FROM level");
        db.execSQL("DELETE FROM collection");
    }

    /**
     * Inserts the collections, levels and words of seed.json. A level's grid maps each position
     * its words use to the ids of the words there, two at a crossing.
     */
    void seed(SupportSQLiteDatabase db) {
        // The asset stream is closed by try-with-resources. Any read or parse error is logged
        // without being rethrown, which ends seeding at that point.
        try (InputStream in = context.getAssets().open("seed.json")) {
            // The whole asset is read into memory as UTF-8 and must have a top-level collections
            // array.
            JSONArray collections = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("collections");
            for (int c = 0; c < collections.length(); c++) {
                JSONObject collection = collections.getJSONObject(c);
                int collectionId = collection.getInt("id");
                // A collection's score starts at 0; locked and required are copied from the asset.
                db.execSQL("INSERT INTO collection (id, score, locked, required) VALUES (?, 0, ?, ?)",
                        new Object[]{collectionId, collection.getInt("locked"), collection.getInt("required")});
                JSONArray levels = collection.getJSONArray("levels");
                for (int l = 0; l < levels.length(); l++) {
                    JSONObject level = levels.getJSONObject(l);
                    int levelId = level.getInt("id");
                    LinkedHashMap<String, ArrayList<String>> grid = new LinkedHashMap<>();
                    JSONArray words = level.getJSONArray("words");
                    for (int w = 0; w < words.length(); w++) {
                        JSONObject word = words.getJSONObject(w);
                        JSONArray cells = word.getJSONArray("cells");
                        for (int i = 0; i < cells.length(); i++) {
                            // Each cell key collects the id of every word that covers it. If word
                            // 3 covers "4" and "5" and word 7 covers "5" and "14", then "5" maps
                            // to ["3", "7"].
                            grid.computeIfAbsent(cells.getString(i), key -> new ArrayList<>()).add(word.getString("id"));
                        }
                        // cells and chars are stored as JSON array text. A missing image or text
                        // goes in as null, and solved starts at 0.
                        db.execSQL("INSERT INTO word (id, collection_id, level_id, name, type, image, title, text, cells, chars, solved) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 0)",
                                new Object[]{word.getInt("id"), collectionId, levelId, word.getString("name"), word.getString("type"),
                                        word.optString("image", null), word.getString("title"), word.optString("text", null),
                                        cells.toString(), word.getJSONArray("chars").toString()});
                    }
                    // Written after the level's words, once the grid map is complete. score starts
                    // at 0 and gridsave at NULL.
                    db.execSQL("INSERT INTO level (collection_id, id, score, locked, grid, gridsave) VALUES (?, ?, 0, ?, ?, NULL)",
                            new Object[]{collectionId, levelId, level.getInt("locked"), new JSONObject(grid).toString()});
                }
            }
        } catch (IOException | JSONException e) {
            Log.e("GameDB", "seed.json could not be read", e);
        }
    }
}
