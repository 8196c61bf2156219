/*
 * Receives interstitial load results over binder and passes them to an InterstitialAdLoadCallback.
 * dispatchTransaction treats code 1 as success and code 2 as a failure carrying an AdErrorParcel,
 * then writes an empty no-exception reply; any other code returns false.
 */
package app.ads.ipc;

import android.os.Parcel;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.BinderStubBase;
import com.google.android.gms.internal.ads.ParcelHelpers;

public final class AdLoadCallbackStub extends BinderStubBase implements AdLoadListener {
    public final InterstitialAdLoadCallback callback;
    public final Object loadedAd;

    public AdLoadCallbackStub(InterstitialAdLoadCallback callback, Object loadedAd) {
        super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
        this.callback = callback;
        this.loadedAd = loadedAd;
    }

    // Dispatches a binder transaction code to the matching callback method
    @Override // com.google.android.gms.internal.ads.BinderStubBase
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            AdErrorParcel adErrorParcel = (AdErrorParcel) ParcelHelpers.readParcelable(data, AdErrorParcel.CREATOR);
            // Runs after the read and checks that the request held nothing beyond the error
            // parcel.
            ParcelHelpers.enforceNoDataAvail(data);
            onAdFailedToLoad(adErrorParcel);
        } else {
            onAdLoaded();
        }
        reply.writeNoException();
        return true;
    }

    @Override // app.ads.ipc.AdLoadListener
    public final void onAdLoaded() {
        // Success is dropped without notice unless both the callback and the ad given at
        // construction are non-null.
        if (callback != null && loadedAd != null) {
            callback.onAdLoaded(this.loadedAd);
        }
    }

    @Override // app.ads.ipc.AdLoadListener
    public final void onAdFailedToLoad(AdErrorParcel adErrorParcel) {
        if (callback != null) {
            // Failure needs only the callback; toAdError turns the parcel into the callback's
            // error type.
            callback.onAdLoadFailed(adErrorParcel.toAdError());
        }
    }
}
