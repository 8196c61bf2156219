// Stand-in for the ads SDK's log helper: a(message) logs it.
package l4;

import android.util.Log;

public final class e0_2 {
    private e0_2() {
    }

    public static void a(String message) {
        Log.d("Ads", message);
    }
}
