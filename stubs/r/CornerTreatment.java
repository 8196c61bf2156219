// Stand-in for a shape library's corner treatment: drawCorner(interpolation, size, path) draws one corner.
package r;

import app.ui.view.ShapePath;

public abstract class CornerTreatment {
    public abstract void drawCorner(float interpolation, float size, ShapePath path);
}
