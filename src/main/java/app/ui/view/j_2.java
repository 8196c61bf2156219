package app.ui.view;

/**
 * Shape model of g_2 drawables: a rectangle whose corners are rounded by cornerSize.
 */
public final class j_2 {
    public final float cornerSize;

    public j_2(float cornerSize) {
        this.cornerSize = cornerSize;
    }
}
