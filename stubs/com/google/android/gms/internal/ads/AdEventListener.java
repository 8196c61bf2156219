// Stand-in for the ads SDK's ad event listener interface (binder side).
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface AdEventListener extends IInterface {
}
