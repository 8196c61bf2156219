package app.ui.view;

import android.graphics.Path;

/**
 * A shape path: d starts it at a point with a start angle, c draws a straight line to a point.
 * The start and current end points are kept for the shape that joins the pieces.
 */
public final class t {
    public final Path path = new Path();
    public float startX;
    public float startY;
    public float startAngle;
    public float endX;
    public float endY;

    public final void d(float x, float y, float angle) {
        path.reset();
        path.moveTo(x, y);
        startX = endX = x;
        startY = endY = y;
        startAngle = angle;
    }

    public final void c(float x, float y) {
        path.lineTo(x, y);
        endX = x;
        endY = y;
    }
}
