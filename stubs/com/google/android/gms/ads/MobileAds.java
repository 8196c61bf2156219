// Stand-in for the ads SDK's MobileAds entry point: initialises nothing and answers at once.
package com.google.android.gms.ads;

import android.content.Context;

import java.util.Collections;

import config.InitListener;

public final class MobileAds {
    private MobileAds() {
    }

    /** Initialises the ads SDK: reports completion at once with no adapters. */
    public static void a(Context context, InitListener listener) {
        listener.onInitializationComplete(() -> Collections.emptyMap());
    }
}
