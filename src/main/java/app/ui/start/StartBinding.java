/*
 * Keeps only the root of the start screen's layout; the constructor takes the nine other views too
 * but stores none of them, so they cannot be reached through this object.
 */
package app.ui.start;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the start screen; root is its root.
 */
public final class StartBinding {
    public final ConstraintLayout root;

    public StartBinding(ConstraintLayout root, Button start, ImageView image, LinearLayout layout, Button rate, Button settings,
              Button share, Button sound, ConstraintLayout container, View character) {
        this.root = root;
    }
}
