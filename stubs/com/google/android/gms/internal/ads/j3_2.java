// Stand-in for the ads SDK's Ogg seeker: reads (a), gives a seek map (b), starts a seek (h).
package com.google.android.gms.internal.ads;

public interface j3_2 {
    long a(k_2 input);

    w_2 b();

    void h(long targetGranule);
}
