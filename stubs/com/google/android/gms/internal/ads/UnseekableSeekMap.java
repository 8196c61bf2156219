// Stand-in for the ads SDK's unseekable seek map: keeps its duration and start position.
package com.google.android.gms.internal.ads;

public class UnseekableSeekMap implements SeekMap {
    public final long durationUs;
    public final long startPosition;

    public UnseekableSeekMap(long durationUs, long startPosition) {
        this.durationUs = durationUs;
        this.startPosition = startPosition;
    }
}
