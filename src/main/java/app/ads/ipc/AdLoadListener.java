package app.ads.ipc;

import android.os.IInterface;

/**
 * Served by AdLoadCallbackStub: code 1 is onAdLoaded, code 2 onAdFailedToLoad.
 */
public interface AdLoadListener extends IInterface {
    void onAdLoaded();

    void onAdFailedToLoad(AdErrorParcel adErrorParcel);
}
