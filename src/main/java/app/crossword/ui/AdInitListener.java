/*
 * Completes ad-SDK initialization for the word-game screen in one of two ways. Both kinds first
 * log every entry of the values map with its title and count. Kind 0 then starts loading an
 * interstitial, and InterstitialCallback stores the result in WordGameFragment.interstitialAd. Any
 * other kind only calls App.getInstance().onAdsInitialized(). RewardCallback creates the kind 1
 * listener.
 */
package app.crossword.ui;

import android.content.Context;
import android.util.Log;

import adrequest.LoadRequest;
import adrequest.RequestBuilder;

import ads.InterstitialAd;

import com.crosswords.educational.App;
import com.crosswords.educational.R;

import config.InitListener;
import app.config.ItemInfo;
import app.config.ValuesProvider;

import java.util.Map;
import java.util.Set;

public final class AdInitListener implements InitListener {
    public final int kind;
    public final WordGameFragment fragment;

    public AdInitListener(WordGameFragment wordGameFragment, int kind) {
        this.kind = kind;
        this.fragment = wordGameFragment;
    }

    @Override
    public final void onInitializationComplete(ValuesProvider valuesProvider) {
        switch (kind) {
            case 0:
                {
                    // Entries map a name to an ItemInfo. The map is raw, so names and values are
                    // cast one by one.
                    Map map = valuesProvider.getValues();
                    for (String name : (Set<String>) map.keySet()) {
                        ItemInfo info = (ItemInfo) map.get(name);
                        Log.d("MyApp",
                                String.format("Adapter name: %s, Description: %s, Latency: %d", name, info.getTitle(),
                                Integer.valueOf(info.getCount())));
                    }
                    Context context = fragment.getContext();
                    // A null context means the fragment is no longer attached, so the load is
                    // skipped rather than started.
                    if (context == null) {
                        return;
                    }
                    RequestBuilder builder = new RequestBuilder();
                    LoadRequest request = new LoadRequest(builder);
                    // The request wraps a new RequestBuilder with nothing set on it, and
                    // InterstitialCallback receives the outcome.
                    InterstitialAd.load(context, context.getString(R.string.team_dz_interstitial), request, new InterstitialCallback());
                    return;
                }
            default:
                {
                    Map map = valuesProvider.getValues();
                    for (String name : (Set<String>) map.keySet()) {
                        ItemInfo info = (ItemInfo) map.get(name);
                        Log.d("MyApp",
                                String.format("Adapter name: %s, Description: %s, Latency: %d", name, info.getTitle(),
                                Integer.valueOf(info.getCount())));
                    }
                    App.getInstance().onAdsInitialized();
                    return;
                }
        }
    }
}
