package app.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * One word of a level. cells and chars are JSON lists, parsed once, so changes made to the lists
 * getCellKeys and getLetters return stay with this object.
 */
public final class Word {
    public final int id;
    public final String answer;
    public final String type;
    public final String image;
    public final String title;
    public final String text;
    public final String cells;
    public final String chars;
    public final int solved;
    private ArrayList cellKeys;
    private ArrayList letters;

    public Word(int id, String answer, String type, String image, String title, String text, String cells, String chars, int solved) {
        this.id = id;
        this.answer = answer;
        this.type = type;
        this.image = image;
        this.title = title;
        this.text = text;
        this.cells = cells;
        this.chars = chars;
        this.solved = solved;
    }

    /** Grid positions of the answer's letters, in answer order, as strings. **/
    public ArrayList getCellKeys() {
        if (cellKeys == null) {
            cellKeys = new Gson().fromJson(cells, new TypeToken<ArrayList<String>>() { }.getType());
        }
        return cellKeys;
    }

    /** The letters offered for the answer; "0" marks one that was removed. **/
    public ArrayList getLetters() {
        if (letters == null) {
            letters = new Gson().fromJson(chars, new TypeToken<ArrayList<String>>() { }.getType());
        }
        return letters;
    }
}
