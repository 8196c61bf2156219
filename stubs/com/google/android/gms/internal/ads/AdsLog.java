// Stand-in for the ads SDK's log helper: debug(message) logs it.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class AdsLog {
    private AdsLog() {
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
