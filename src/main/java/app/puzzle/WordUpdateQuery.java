package app.puzzle;

import f1.y_2;

public final class WordUpdateQuery extends k.d_2 {

    public final int variant;

    public WordUpdateQuery(y_2 database, final int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public String m() {
        // Variant 0 binds three ids. Any other variant binds chars as parameter 1, which moves the
        // three ids to parameters 2 to 4.
        switch (variant) {
            case 0: return "UPDATE word SET solved = 1 WHERE collection_id = ? AND level_id = ? AND id = ?";
            default: return "UPDATE word SET chars = ? WHERE collection_id = ? AND level_id = ? AND id = ?";
        }

    }
}
