package app.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * One level row. unlockState is the level's locked column, where any nonzero value means open.
 */
public final class LevelItem {
    public final int collectionId;
    public final int levelId;
    public final int stars;
    public final int unlockState;
    public final String grid;
    public final String gridsave;
    private HashMap solvedCells;

    public LevelItem(int collectionId, int id, int score, int locked, String grid, String gridsave) {
        this.collectionId = collectionId;
        this.levelId = id;
        this.stars = score;
        this.unlockState = locked;
        this.grid = grid;
        this.gridsave = gridsave;
    }

    /** Grid position to the letter shown there, parsed once from gridsave; empty when it is null. **/
    public HashMap getSolvedCells() {
        if (solvedCells == null) {
            solvedCells = gridsave == null ? new HashMap<>()
                    : new Gson().fromJson(gridsave, new TypeToken<HashMap<String, String>>() { }.getType());
        }
        return solvedCells;
    }
}
