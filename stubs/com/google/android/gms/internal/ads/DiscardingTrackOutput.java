// Stand-in for the ads SDK's track output that discards what it is given.
package com.google.android.gms.internal.ads;

public class DiscardingTrackOutput implements TrackOutput {
}
