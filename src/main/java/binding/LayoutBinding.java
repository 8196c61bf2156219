/*
 * The answer grid and the character grid are held here with the title, the question's image and
 * its text. All are final fields set once by the constructor.
 */
package binding;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of the word screen.
 */
public final class LayoutBinding {
    public final View root;
    public final TextView titleText;
    public final ImageView questionImage;
    public final TextView questionText;
    public final GridView answerGrid;
    public final GridView charGrid;

    /**
     * Each view is stored exactly as passed, and null is not checked.
     */
    public LayoutBinding(View root, TextView titleText, ImageView questionImage, TextView questionText, GridView answerGrid, GridView charGrid) {
        this.root = root;
        this.titleText = titleText;
        this.questionImage = questionImage;
        this.questionText = questionText;
        this.answerGrid = answerGrid;
        this.charGrid = charGrid;
    }
}
