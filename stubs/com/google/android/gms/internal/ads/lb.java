// Stand-in for the ads SDK's CSI collector: keeps the holder it reports through.
package com.google.android.gms.internal.ads;

public class lb {
    public final r5_2 a;

    public lb(r5_2 holder) {
        this.a = holder;
    }
}
