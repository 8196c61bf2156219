package app.ads.ipc;

import android.os.IBinder;

import com.google.android.gms.internal.ads.BinderProxyBase;

/**
 * An AdInspectorClosedListener that lives behind a binder of another process.
 */
public final class AdInspectorClosedListenerProxy extends BinderProxyBase implements AdInspectorClosedListener {
    public AdInspectorClosedListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener", 0);
    }
}
