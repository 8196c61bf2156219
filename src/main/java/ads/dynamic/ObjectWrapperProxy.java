/*
 * Wraps a binder as an IObjectWrapper, passing the base class the binder, the IObjectWrapper
 * descriptor string and the number 2.
 */
package ads.dynamic;

import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.BinderProxyBase;

public final class ObjectWrapperProxy extends BinderProxyBase implements IObjectWrapper {
    public ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper", 2);
    }

}
