// Stand-in for Google Play services' IMobileAdsSettingManager service: keeps the settings it is given and answers from them.
package com.google.android.gms.internal.ads;

import com.google.android.gms.dynamic.IObjectWrapper;

import app.ads.ipc.AdInspectorClosedListener;
import app.ads.ipc.AdSettingsParcel;
import app.ads.ipc.MobileAdsSettingStub;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores each setting in a public field and answers getters from those fields. initialize keeps
 * the callback and sets a flag without calling it, unlike the real service, which reports adapter
 * statuses to its callback. openAdInspector likewise only sets a flag.
 */
public final class MobileAdsSettingService extends MobileAdsSettingStub {
    public float volume = 1f;
    public boolean muted;
    public boolean mutedOnStart;
    public String appId;
    public String pluginName;
    public String pluginVersion;
    public String version;
    public List adapterStatuses = new ArrayList<>();
    public AdSettingsParcel settings;
    public AdInspectorClosedListener inspectorClosedListener;
    public AdEventListener eventListener;
    public InitializationCallback initCallback;
    public IObjectWrapper appContext;
    public String debugMenuKey;
    public boolean initialized;
    public boolean inspectorOpen;

    @Override
    public void setAppVolume(float volume) {
        this.volume = volume;
    }

    @Override
    public void setSettings(AdSettingsParcel settings) {
        this.settings = settings;
    }

    @Override
    public void setInspectorClosedListener(AdInspectorClosedListener listener) {
        inspectorClosedListener = listener;
    }

    @Override
    public void setAppMuted(boolean muted) {
        this.muted = muted;
    }

    @Override
    public void setAppId(String appId) {
        this.appId = appId;
    }

    @Override
    public void setPluginVersion(String pluginVersion) {
        this.pluginVersion = pluginVersion;
    }

    /**
     * The object wrapper is ignored; only the key is kept.
     */
    @Override
    public void openDebugMenu(IObjectWrapper objectWrapper, String appKey) {
        debugMenuKey = appKey;
    }

    @Override
    public void initialize(InitializationCallback callback) {
        initCallback = callback;
        initialized = true;
    }

    @Override
    public float getAppVolume() {
        return volume;
    }

    @Override
    public List getAdapterStatuses() {
        return adapterStatuses;
    }

    @Override
    public void openAdInspector() {
        inspectorOpen = true;
    }

    @Override
    public void setMutedOnStart(boolean muted) {
        mutedOnStart = muted;
    }

    @Override
    public void setPluginName(String name) {
        pluginName = name;
    }

    @Override
    public String getVersionString() {
        return version;
    }

    @Override
    public void startInitialization() {
        initialized = true;
    }

    @Override
    public void setAdEventListener(AdEventListener listener) {
        eventListener = listener;
    }

    @Override
    public void setAppContext(IObjectWrapper object, String name) {
        appContext = object;
        pluginName = name;
    }

    @Override
    public boolean isMuted() {
        return muted;
    }
}
