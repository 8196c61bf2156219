package app.ui.view;

import android.graphics.Path;

/**
 * A shape path: reset(y, startAngle, sweepAngle) resets it and starts it at (0, y); the angles
 * name the corner being cut, which a straight line does not need. lineTo draws a straight line to a
 * point. The start and current end points are kept for the shape that joins the pieces.
 */
public final class ShapePath {
    public final Path path = new Path();
    public float startX;
    public float startY;
    public float endX;
    public float endY;

    public final void reset(float y, float startAngle, float sweepAngle) {
        path.reset();
        path.moveTo(0F, y);
        startX = endX = 0F;
        startY = endY = y;
    }

    public final void lineTo(float x, float y) {
        path.lineTo(x, y);
        endX = x;
        endY = y;
    }
}
