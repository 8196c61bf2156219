// Stand-in for the ads SDK's CSI request given to the connection callback.
package com.google.android.gms.internal.ads;

public interface CsiRequest {
}
