/*
 * Draws a rounded rectangle and builds its path lazily: onBoundsChange only marks the path stale,
 * and the next draw rebuilds it from the current bounds and the model's corner size before
 * painting. Alpha is written into the ShapeState rather than the paint and is applied on every
 * draw. The color filter lives on the private paint.
 */
package app.ui.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Draws the shape of its ShapeState (the model's rounded rectangle over the bounds) in the state's
 * fill tint, alpha and paint style.
 */
public final class RoundedShapeDrawable extends Drawable {
    public final ShapeState state;
    // True when the path must be rebuilt from the shape model before the next draw.
    public boolean pathDirty;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public RoundedShapeDrawable(ShapeState state) {
        this.state = state;
    }

    @Override
    public final void draw(Canvas canvas) {
        // pathDirty starts false, so the path stays empty and nothing is drawn until the bounds
        // have been changed at least once.
        if (pathDirty) {
            // Without a shape model the corners are square, with a radius of 0.
            float corner = state.shapeModel == null ? 0F : state.shapeModel.cornerSize;
            path.reset();
            path.addRoundRect(new RectF(getBounds()), corner, corner, Path.Direction.CW);
            pathDirty = false;
        }
        // With no fill tint the color is opaque black; with a tint, the color chosen for the
        // drawable's current state is used.
        int color = state.fillTint == null ? Color.BLACK : state.fillTint.getColorForState(getState(), Color.BLACK);
        paint.setColor(color);
        // The state alpha scales the color's own alpha: color alpha 200 and state alpha 128 give
        // 200 × 128 / 255 = 100 with integer division.
        paint.setAlpha(Color.alpha(color) * state.alpha / 255);
        paint.setStyle(state.paintStyle);
        canvas.drawPath(path, paint);
    }

    @Override
    protected final void onBoundsChange(Rect bounds) {
        // Only flags the rebuild, so the path is recomputed once per draw rather than on each
        // bounds call.
        pathDirty = true;
    }

    @Override
    public final void setAlpha(int alpha) {
        state.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final int getOpacity() {
        // Reported as translucent whatever the tint or alpha.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final ConstantState getConstantState() {
        return state;
    }
}
