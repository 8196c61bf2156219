package app.ui.view;

import android.graphics.Path;

/**
 * A shape path: d(y, startAngle, sweepAngle) resets it and starts it at (0, y); the angles name
 * the corner being cut, which a straight line does not need. c draws a straight line to a point.
 * The start and current end points are kept for the shape that joins the pieces.
 */
public final class t {
    public final Path path = new Path();
    public float startX;
    public float startY;
    public float endX;
    public float endY;

    public final void d(float y, float startAngle, float sweepAngle) {
        path.reset();
        path.moveTo(0F, y);
        startX = endX = 0F;
        startY = endY = y;
    }

    public final void c(float x, float y) {
        path.lineTo(x, y);
        endX = x;
        endY = y;
    }
}
