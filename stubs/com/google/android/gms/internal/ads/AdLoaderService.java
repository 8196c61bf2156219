// Stand-in for Google Play services' IAdLoader service: keeps the requests it is given and answers from them.
package com.google.android.gms.internal.ads;

import app.ads.ipc.AdLoaderStub;
import app.ads.ipc.AdRequestParcel;

/**
 * Keeps the last request and count instead of loading an ad; its other answers come only from its
 * public fields.
 */
public final class AdLoaderService extends AdLoaderStub {
    public AdRequestParcel request;
    public int count;
    public boolean loading;
    public String responseInfo;

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public void loadAdWithCount(AdRequestParcel adRequest, int count) {
        this.request = adRequest;
        this.count = count;
    }

    @Override
    public String getRequestId() {
        return request == null ? null : request.requestId;
    }

    @Override
    public String getResponseInfo() {
        return responseInfo;
    }

    @Override
    public void loadAd(AdRequestParcel adRequest) {
        loadAdWithCount(adRequest, 1);
    }
}
