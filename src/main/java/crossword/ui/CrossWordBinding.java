package crossword.ui;

import android.widget.GridView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the crossword screen: the root, the back button, the grid and the three stars.
 */
public final class CrossWordBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final GridView grid;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;

    public CrossWordBinding(ConstraintLayout root, ImageView back, GridView grid, ImageView scorePanel, ImageView star1, ImageView star2,
                ImageView star3, int kind) {
        this.root = root;
        this.backButton = back;
        this.grid = grid;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
    }
}
