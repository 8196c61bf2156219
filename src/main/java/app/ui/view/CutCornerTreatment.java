package app.ui.view;

import com.google.android.material.shape.CornerTreatment;

public final class CutCornerTreatment extends CornerTreatment {

    // Starts the path at the scaled size and draws a straight line across the 90 degree corner.
    @Override
    public final void drawCorner(float interpolation, float cornerSize, ShapePath path) {
        path.reset(cornerSize * interpolation, 180.0F, 90.0F);
        // sin 90° is 1 and sin 0° is 0, so the point is (cornerSize × interpolation, 0); 40 and
        // 0.5 give (20, 0).
        double sin = Math.sin(Math.toRadians(90.0F));
        double size = cornerSize;
        double scale = interpolation;
        double sinZero = Math.sin(Math.toRadians(0.0F));
        path.lineTo((float) (sin * size * scale), (float) (sinZero * size * scale));
    }
}
