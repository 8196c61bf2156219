package app.ads.ipc;

import android.os.IInterface;

/**
 * Served by AdLoaderStub. The transaction code of each method is fixed in its dispatchTransaction.
 */
public interface AdLoaderInterface extends IInterface {
    boolean isLoading();

    void loadAdWithCount(AdRequestParcel adRequest, int count);

    String getRequestId();

    String getResponseInfo();

    void loadAd(AdRequestParcel adRequest);
}
