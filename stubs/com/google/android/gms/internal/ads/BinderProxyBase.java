// Stand-in for the ads SDK's binder proxy base: a client-side view of a remote interface.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public abstract class BinderProxyBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    /** kind: the caller's proxy number; nothing here reads it. */
    public BinderProxyBase(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
