// Stand-in for the ads SDK's CSI service client: keeps its context, looper and listeners.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseClient;

/**
 * Only stores its context, looper and two listeners; the final int constructor argument is
 * dropped.
 */
public class CsiServiceClient extends BaseClient {
    public final Context context;
    public final Looper looper;
    public final CsiConnectionCallback callback;
    public final CsiConnectionFailedListener failedListener;

    public CsiServiceClient(Context context, Looper looper, CsiConnectionCallback callback, CsiConnectionFailedListener failedListener, int unused) {
        this.context = context;
        this.looper = looper;
        this.callback = callback;
        this.failedListener = failedListener;
    }
}
