// Stand-in for the ads SDK's background executors: BACKGROUND runs tasks off the calling thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdsExecutors {
    public static final Executor BACKGROUND = Executors.newCachedThreadPool();

    private AdsExecutors() {
    }
}
