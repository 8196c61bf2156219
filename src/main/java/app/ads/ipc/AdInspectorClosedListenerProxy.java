package app.ads.ipc;

import android.os.IBinder;

import com.google.android.gms.internal.ads.y9_2;

/**
 * An AdInspectorClosedListener that lives behind a binder of another process.
 */
public final class AdInspectorClosedListenerProxy extends y9_2 implements AdInspectorClosedListener {
    public AdInspectorClosedListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener", 0);
    }
}
