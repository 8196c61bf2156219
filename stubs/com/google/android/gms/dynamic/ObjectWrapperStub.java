// Stand-in for the ads SDK's IObjectWrapper asInterface helper (its proxy is ObjectWrapperProxy).
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;

import ads.dynamic.ObjectWrapperProxy;

public final class ObjectWrapperStub {
    private ObjectWrapperStub() {
    }

    /** The wrapper behind a binder: the local one if it lives here, else a proxy; null for null. */
    public static IObjectWrapper asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        return local instanceof IObjectWrapper ? (IObjectWrapper) local : new ObjectWrapperProxy(binder);
    }
}
