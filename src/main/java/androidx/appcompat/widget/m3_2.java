package androidx.appcompat.widget;

import android.widget.GridView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the crossword screen: r the root, s the back button, t_2 the grid, v to x the
 * three stars.
 */
public final class m3_2 {
    public final ConstraintLayout r;
    public final ImageView s;
    public final GridView t_2;
    public final ImageView v;
    public final ImageView w;
    public final ImageView x;

    public m3_2(ConstraintLayout root, ImageView back, GridView grid, ImageView scorePanel, ImageView star1, ImageView star2,
                ImageView star3, int kind) {
        this.r = root;
        this.s = back;
        this.t_2 = grid;
        this.v = star1;
        this.w = star2;
        this.x = star3;
    }
}
