// Stand-in for the ads SDK's interstitial ad: loads at once, never goes to the network.
package ads;

import android.app.Activity;
import android.content.Context;

import adrequest.LoadRequest;
import callbacks.ContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialAd {
    private ContentCallback callback;

    /** Reports a new loaded ad to the callback, directly on the calling thread. */
    public static void load(Context context, String adUnitId, LoadRequest request, InterstitialAdLoadCallback callback) {
        callback.onAdLoaded(new InterstitialAd());
    }

    public void setCallback(ContentCallback callback) {
        this.callback = callback;
    }

    /** "Shows" the ad: reports it shown, then dismissed, to the callback if one is set. */
    public void show(Activity activity) {
        if (callback != null) {
            callback.onShown();
            callback.onDismissed();
        }
    }
}
