// Stand-in for the ads SDK's seek map.
package com.google.android.gms.internal.ads;

public interface SeekMap {
}
