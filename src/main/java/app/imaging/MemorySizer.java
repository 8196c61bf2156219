/*
 * Holds a Context, its ActivityManager and screen metrics, plus a float multiplier. The multiplier
 * starts at 4 below API 26 and at 1 from API 26, and drops to 0 on API 26+ devices that report low
 * RAM.
 */
package app.imaging;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import screen.ScreenInfo;

public final class MemorySizer {
    public static final int defaultMultiplier = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 4 : 1;
    public float multiplier = MemorySizer.defaultMultiplier;
    public final Context context;
    public final ActivityManager activityManager;
    public final ScreenInfo screenSize;

    public MemorySizer(Context context) {
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.screenSize = new ScreenInfo(11, context.getResources().getDisplayMetrics());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && this.activityManager.isLowRamDevice()) {
            this.multiplier = 0.0F;
        }
    }
}
