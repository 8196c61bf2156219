// Stand-in for the ads SDK's connection-failed listener: keeps what it is given and its kind.
package com.google.android.gms.internal.ads;

public class CsiConnectionFailedListener {
    public final CsiClientHolder holder;
    public final CsiCollector collector;
    public final int kind;

    public CsiConnectionFailedListener(CsiClientHolder holder, CsiCollector collector, int kind, int unused) {
        this.holder = holder;
        this.collector = collector;
        this.kind = kind;
    }
}
