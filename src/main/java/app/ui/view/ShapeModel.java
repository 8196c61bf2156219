package app.ui.view;

/**
 * Shape model of a RoundedShapeDrawable: a rectangle whose corners are rounded by cornerSize.
 */
public final class ShapeModel {
    public final float cornerSize;

    public ShapeModel(float cornerSize) {
        this.cornerSize = cornerSize;
    }
}
