/*
 * Reacts to the lifecycle of a full-screen ad in two modes. Kind 0 belongs to the interstitial
 * kept in WordGameFragment.interstitialAd: dismissal or a failure to show clears that static
 * field, and a shown ad is only logged. Any other kind expects owner to be a StartFragment. After
 * dismissal it calls MobileAds.a with an InitCallback and then opens a new CollectionFragment.
 */
package app.crossword.ui;

import android.util.Log;

import androidx.fragment.app.Fragment;

import callbacks.ContentCallback;

import app.ui.collection.CollectionFragment;

import com.crosswords.educational.MainActivity;
import com.google.android.gms.ads.MobileAds;

import listeners.InitCallback;

import app.ui.start.StartFragment;

public final class AdCallback extends ContentCallback {
    public final int kind;
    public final Object owner;

    public AdCallback(int kind, Object owner) {
        super(2);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onDismissed() {
        switch (kind) {
            case 0:
                {
                    // Clearing the field drops the reference to the dismissed ad.
                    WordGameFragment.interstitialAd = null;
                    Log.d("TAG", "The ad was dismissed.");
                    return;
                }
            default:
                {
                    // The cast fails with ClassCastException unless owner is a StartFragment.
                    // requireContext() is cast to MainActivity in the same way.
                    Fragment startFragment = (StartFragment) this.owner;
                    MobileAds.a(startFragment.requireContext(), new InitCallback(1, this));
                    ((MainActivity) startFragment.requireContext()).showFragment(new CollectionFragment());
                    return;
                }
        }
    }

    @Override
    public final void onShowFailed() {
        switch (kind) {
            case 0:
                {
                    WordGameFragment.interstitialAd = null;
                    Log.d("TAG", "The ad failed to show.");
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onShown() {
        switch (kind) {
            case 0:
                {
                    Log.d("TAG", "The ad was shown.");
                    return;
                }
            default:
                return;
        }
    }
}
