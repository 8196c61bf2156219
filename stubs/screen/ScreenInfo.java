// Stand-in for the image library's screen dimensions holder, made over the display metrics.
package screen;

import android.util.DisplayMetrics;

public final class ScreenInfo {
    public final int kind;
    public final DisplayMetrics metrics;

    public ScreenInfo(int kind, DisplayMetrics metrics) {
        this.kind = kind;
        this.metrics = metrics;
    }
}
