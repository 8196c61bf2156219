// Stand-in for a shape library's corner treatment: drawCorner(interpolation, size, path) draws one corner.
package com.google.android.material.shape;

import app.ui.view.ShapePath;

public abstract class CornerTreatment {
    public abstract void drawCorner(float interpolation, float size, ShapePath path);
}
