package app.model;

/**
 * One cell of a letter grid: its square, the letter on it, and whether it can be used.
 */
public final class CharacterItem {
    public int imageRes;
    public String label;
    public boolean unlocked;

    public CharacterItem() {
    }

    public CharacterItem(int imageRes, String label, boolean unlocked) {
        this.imageRes = imageRes;
        this.label = label;
        this.unlocked = unlocked;
    }
}
