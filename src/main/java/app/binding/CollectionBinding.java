/*
 * Groups the root layout with the back button, scene list and score text views, so a screen can
 * reach them through one object; every field is final, is set by the constructor and is stored
 * unchanged.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the collection list (kind 0) and level grid (kind 1) screens.
 */
public final class CollectionBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final RecyclerView sceneList;
    public final TextView scoreText;
    public final int kind;

    public CollectionBinding(ConstraintLayout root, ImageView backButton, RecyclerView sceneList, TextView scoreText, int kind) {
        this.root = root;
        this.backButton = backButton;
        this.sceneList = sceneList;
        this.scoreText = scoreText;
        this.kind = kind;
    }
}
