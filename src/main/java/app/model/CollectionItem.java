package app.model;

/**
 * One collection row. locked 1 means open, as in the level table.
 */
public final class CollectionItem {
    public final int id;
    public final int stars;
    public final int locked;
    public final int requiredStars;

    public CollectionItem(int id, int score, int locked, int required) {
        this.id = id;
        this.stars = score;
        this.locked = locked;
        this.requiredStars = required;
    }

    public boolean isLocked() {
        return locked == 0;
    }
}
