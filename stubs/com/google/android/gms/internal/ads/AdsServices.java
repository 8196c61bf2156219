// Stand-in for the ads SDK's service registry: INSTANCE is the shared one, its loopers give the background looper.
package com.google.android.gms.internal.ads;

import android.os.HandlerThread;
import android.os.Looper;

public class AdsServices {
    public static final AdsServices INSTANCE = new AdsServices();
    public final Loopers loopers = new Loopers();

    public static final class Loopers {
        private HandlerThread thread;

        // Starts the background thread on first use.
        public synchronized Looper background() {
            if (thread == null) {
                thread = new HandlerThread("AdsBackground");
                thread.start();
            }
            return thread.getLooper();
        }
    }
}
