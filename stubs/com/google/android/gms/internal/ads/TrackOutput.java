// Stand-in for the ads SDK's track output.
package com.google.android.gms.internal.ads;

public interface TrackOutput {
}
