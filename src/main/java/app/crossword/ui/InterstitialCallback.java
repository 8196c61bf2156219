/*
 * Receives the interstitial load result and keeps it in the static
 * WordGameFragment.interstitialAd. The field is null after a failure. On success it holds the
 * loaded ad, which gets a kind 0 AdCallback that clears the field again after dismissal or a
 * failed show.
 */
package app.crossword.ui;

import android.util.Log;

import adrequest.LoadError;

import app.ui.base.BaseAdLoadCallback;
import ads.InterstitialAd;

public final class InterstitialCallback extends BaseAdLoadCallback {
    @Override
    public final void onAdLoadFailed(LoadError error) {
        Log.i("FadeMove", error.message);
        WordGameFragment.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object loaded) {
        InterstitialAd ad = WordGameFragment.interstitialAd = (InterstitialAd) loaded;
        Log.i("FadeMove", "onAdLoaded");
        ad.setCallback(new AdCallback(0, this));
    }
}
