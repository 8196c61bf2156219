// Stand-in for the ads SDK's connection callback: keeps what it is given and its kind.
package com.google.android.gms.internal.ads;

public class CsiConnectionCallback {
    public final CsiClientHolder holder;
    public final CsiRequest request;
    public final CsiCollector collector;
    public final int kind;

    public CsiConnectionCallback(CsiClientHolder holder, CsiRequest request, CsiCollector collector, int kind, int unused) {
        this.holder = holder;
        this.request = request;
        this.collector = collector;
        this.kind = kind;
    }
}
