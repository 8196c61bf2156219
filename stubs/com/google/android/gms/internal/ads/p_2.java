// Stand-in for the ads SDK's unseekable seek map: keeps its duration and start position.
package com.google.android.gms.internal.ads;

public class p_2 implements w_2 {
    public final long durationUs;
    public final long startPosition;

    public p_2(long durationUs, long startPosition) {
        this.durationUs = durationUs;
        this.startPosition = startPosition;
    }
}
