package listeners;

import app.config.ValuesProvider;

import com.crosswords.educational.App;

import config.InitListener;

/**
 * Ads initialisation listener of the app-wide interstitial: every kind asks App to load it once
 * the ads are initialised. owner is whoever started the initialisation.
 */
public final class InitCallback implements InitListener {
    public final int kind;
    public final Object owner;

    public InitCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onInitializationComplete(ValuesProvider valuesProvider) {
        App.getInstance().onAdsInitialized();
    }
}
