// Stand-in for the ads SDK's extractor output: tracks (w), seek map (k), end of tracks (p).
package com.google.android.gms.internal.ads;

public interface l_2 {
    z_2 w(int id, int type);

    void k(w_2 seekMap);

    void p();
}
