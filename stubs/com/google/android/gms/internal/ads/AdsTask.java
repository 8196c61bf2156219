// Stand-in for the ads SDK's task by kind; kind 8 starts the CSI reporter's loop.
package com.google.android.gms.internal.ads;

public class AdsTask implements Runnable {
    public final int kind;
    public final Object owner;

    public AdsTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    // The reporter's loop sends pings to a server that is not here; there is nothing to run.
    @Override
    public void run() {
    }
}
