// Stand-in for the ads SDK's ad event listener: asInterface (R3) and the proxy it gives for a remote binder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public final class el extends y9_2 implements fl {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IAdEventListener";

    public el(IBinder remote) {
        super(remote, DESCRIPTOR, 0);
    }

    /** The listener behind a binder: the local one if it lives here, else a proxy; null for null. */
    public static fl R3(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof fl ? (fl) local : new el(binder);
    }
}
