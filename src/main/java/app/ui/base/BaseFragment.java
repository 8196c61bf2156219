package app.ui.base;

import c4.InterstitialAdLoadCallback;

/**
 * Adds no members; subclasses get InterstitialAdLoadCallback's behavior unchanged.
 */
public abstract class BaseFragment extends InterstitialAdLoadCallback {

}
