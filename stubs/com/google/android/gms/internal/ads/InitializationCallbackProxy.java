// Stand-in for the ads SDK's proxy to a remote initialization callback.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class InitializationCallbackProxy extends BinderProxyBase implements InitializationCallback {
    public InitializationCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.initialization.IInitializationCallback", 0);
    }
}
