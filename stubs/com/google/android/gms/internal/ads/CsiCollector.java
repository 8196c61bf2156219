// Stand-in for the ads SDK's CSI collector: keeps the holder it reports through.
package com.google.android.gms.internal.ads;

public class CsiCollector {
    public final CsiClientHolder holder;

    public CsiCollector(CsiClientHolder holder) {
        this.holder = holder;
    }
}
