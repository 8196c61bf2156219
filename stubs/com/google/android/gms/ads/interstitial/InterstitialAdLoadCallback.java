// Stand-in for the ads SDK's interstitial ad load callback: told the loaded ad or the load error.
package com.google.android.gms.ads.interstitial;

import adrequest.LoadError;

public abstract class InterstitialAdLoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdLoadFailed(LoadError error);
}
