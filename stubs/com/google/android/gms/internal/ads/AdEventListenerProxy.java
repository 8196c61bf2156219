// Stand-in for the ads SDK's ad event listener proxy: asInterface and the proxy it gives for a remote binder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public final class AdEventListenerProxy extends BinderProxyBase implements AdEventListener {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IAdEventListener";

    public AdEventListenerProxy(IBinder remote) {
        super(remote, DESCRIPTOR, 0);
    }

    /** The listener behind a binder: the local one if it lives here, else a proxy; null for null. */
    public static AdEventListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof AdEventListener ? (AdEventListener) local : new AdEventListenerProxy(binder);
    }
}
