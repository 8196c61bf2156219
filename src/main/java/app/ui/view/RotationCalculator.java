package app.ui.view;

import app.ui.view.t;

public final class RotationCalculator extends r.a_2 {

    // Starts the path at the scaled size and draws a straight line across the 90 degree corner.
    @Override
    public final void i(float interpolatedTime, float degrees, t trans) {
        trans.d(degrees * interpolatedTime, 180.0F, 90.0F);
        // sin 90° is 1 and sin 0° is 0, so the point is (degrees × interpolatedTime, 0); 40 and
        // 0.5 give (20, 0).
        double sin = Math.sin(Math.toRadians(90.0F));
        double size = degrees;
        double scale = interpolatedTime;
        double sinZero = Math.sin(Math.toRadians(0.0F));
        trans.c((float) (sin * size * scale), (float) (sinZero * size * scale));
    }
}
