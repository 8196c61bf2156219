// Stand-in for the ads SDK's binder stub base: a local Binder serving one interface descriptor.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStubBase extends Binder implements IInterface {
    public BinderStubBase(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Handles one call of the interface; false for a code it does not know. */
    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range are the system's (interface, dump, ...): Binder answers those.
        if (code <= LAST_CALL_TRANSACTION) {
            data.enforceInterface(getInterfaceDescriptor());
            if (dispatchTransaction(code, data, reply)) {
                return true;
            }
        }
        return super.onTransact(code, data, reply, flags);
    }
}
