// Stand-in for a shape library's corner treatment: i(interpolation, size, path) draws one corner.
package r;

import app.ui.view.t;

public abstract class a_2 {
    public abstract void i(float interpolatedTime, float size, t path);
}
