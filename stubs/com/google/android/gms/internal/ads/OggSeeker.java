// Stand-in for the ads SDK's Ogg seeker: reads the input, gives a seek map, starts a seek.
package com.google.android.gms.internal.ads;

public interface OggSeeker {
    long read(ExtractorInput input);

    SeekMap createSeekMap();

    void startSeek(long targetGranule);
}
