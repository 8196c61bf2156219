/*
 * Server side of the IAdLoader binder interface: dispatchTransaction maps each transaction code to
 * an abstract AdLoaderInterface method that a subclass implements. Codes 1 and 5 unpack an
 * AdRequestParcel, and code 5 also an int count, then start a load with an empty reply. Codes 2, 3
 * and 4 reply with the request id, the loading state and the response info. Other codes return
 * false.
 */
package app.ads.ipc;

import android.os.Parcel;

import com.google.android.gms.internal.ads.BinderStubBase;
import com.google.android.gms.internal.ads.ParcelHelpers;

public abstract class AdLoaderStub extends BinderStubBase implements AdLoaderInterface {
    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    // Dispatches a binder transaction code to the matching interface method
    @Override // com.google.android.gms.internal.ads.BinderStubBase
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            String result;
            if (code == 2) {
                result = getRequestId();
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            if (code == 3) {
                // The boolean crosses as an int: 1 while loading and 0 otherwise.
                int loading = isLoading() ? 1 : 0;
                reply.writeNoException();
                reply.writeInt(loading);
                return true;
            }
            if (code == 4) {
                result = getResponseInfo();
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            if (code != 5) {
                return false;
            }
            AdRequestParcel adRequest = (AdRequestParcel) ParcelHelpers.readParcelable(data, AdRequestParcel.CREATOR);
            // The count follows the request in the data, so it must be read second to match the
            // sender's layout.
            int count = data.readInt();
            ParcelHelpers.enforceNoDataAvail(data);
            loadAdWithCount(adRequest, count);
        } else {
            AdRequestParcel adRequest = (AdRequestParcel) ParcelHelpers.readParcelable(data, AdRequestParcel.CREATOR);
            ParcelHelpers.enforceNoDataAvail(data);
            loadAd(adRequest);
        }
        reply.writeNoException();
        return true;
    }
}
