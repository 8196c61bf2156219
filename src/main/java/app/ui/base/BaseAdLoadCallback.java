package app.ui.base;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Adds no members; subclasses get InterstitialAdLoadCallback's behavior unchanged.
 */
public abstract class BaseAdLoadCallback extends InterstitialAdLoadCallback {

}
