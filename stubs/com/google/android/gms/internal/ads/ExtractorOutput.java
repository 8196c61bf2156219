// Stand-in for the ads SDK's extractor output: gives track outputs, takes the seek map, hears the end of tracks.
package com.google.android.gms.internal.ads;

public interface ExtractorOutput {
    TrackOutput track(int id, int type);

    void seekMap(SeekMap seekMap);

    void endTracks();
}
