package app.ui.base;

import android.app.Activity;
import android.util.Log;

import adrequest.LoadError;

import ads.InterstitialAd;

import callbacks.ContentCallback;

import com.crosswords.educational.App;

/**
 * Load callback of the app-wide interstitial: once loaded it becomes App.adManager, which shows
 * it; a failed load leaves App.adManager null.
 */
public final class AdManager extends BaseAdLoadCallback {
    public InterstitialAd interstitialAd;

    @Override
    public final void onAdLoaded(Object ad) {
        interstitialAd = (InterstitialAd) ad;
        App.getInstance().adManager = this;
    }

    @Override
    public final void onAdLoadFailed(LoadError error) {
        Log.i("AdManager", error.message);
        App.getInstance().adManager = null;
    }

    public final void setCallback(ContentCallback callback) {
        interstitialAd.setCallback(callback);
    }

    public final void show(Activity activity) {
        interstitialAd.show(activity);
    }
}
