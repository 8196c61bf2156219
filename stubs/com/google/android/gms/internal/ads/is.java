// Stand-in for the ads SDK's background executors: a runs tasks off the calling thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class is {
    public static final Executor a = Executors.newCachedThreadPool();

    private is() {
    }
}
