package ads.dynamic;

import android.os.IBinder;

import com.google.android.gms.internal.ads.y9_2;

/**
 * Wraps the IBinder and passes the IObjectWrapper interface descriptor string to the superclass.
 */
public final class ObjectWrapperProxy extends y9_2 implements ObjectWrapper {
    public ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper", 2);
    }

}
