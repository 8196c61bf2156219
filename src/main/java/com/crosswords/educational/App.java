package com.crosswords.educational;

import android.app.Application;
import android.content.Context;
import android.media.MediaPlayer;

import adrequest.LoadRequest;
import adrequest.RequestBuilder;

import ads.InterstitialAd;

import app.data.AppRepository;
import app.data.LocalStore;
import app.prefs.PreferenceStore;
import app.sound.SoundCompletionListener;
import app.ui.base.AdManager;

import com.crosswords.educational.database.GameDB;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

import listeners.InitCallback;

import widgets.SoundPlayer;

/**
 * Starts the ads, the sounds and the repository that holds the settings.
 */
public class App extends Application {
    private static App instance;
    public AppRepository repository;
    /** Set once an interstitial has loaded, null until then. **/
    public AdManager adManager;

    public static App getInstance() {
        return instance;
    }

    public static PreferenceStore getSettings() {
        return instance.repository.settings;
    }

    /** Plays the click; the player is released when it ends. Callers check the sound setting. **/
    public static void playClickSound(Context context) {
        MediaPlayer player = MediaPlayer.create(context, R.raw.click);
        player.setOnCompletionListener(new SoundCompletionListener(4));
        player.start();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        repository = new AppRepository(new ArrayList<>(), new LocalStore(GameDB.getInstance(this)),
                new PreferenceStore(this), getContentResolver());
        SoundPlayer.init(this);
        MobileAds.a(this, new InitCallback(0, this));
    }

    /** Loads the interstitial that adManager shows. **/
    public void onAdsInitialized() {
        InterstitialAd.load(this, getString(R.string.team_dz_interstitial), new LoadRequest(new RequestBuilder()), new AdManager());
    }
}
