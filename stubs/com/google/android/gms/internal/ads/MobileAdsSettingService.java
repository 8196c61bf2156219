// Stand-in for Google Play services' IMobileAdsSettingManager service: keeps the settings it is given and answers from them.
package com.google.android.gms.internal.ads;

import ads.dynamic.ObjectWrapper;

import app.ads.ipc.AdInspectorClosedListener;
import app.ads.ipc.AdSettingsParcel;
import app.ads.ipc.MobileAdsSettingStub;

import java.util.ArrayList;
import java.util.List;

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
    public fl eventListener;
    public mj initCallback;
    public ObjectWrapper appContext;
    public String debugMenuKey;
    public boolean initialized;
    public boolean inspectorOpen;

    @Override
    public void setAppVolume(float f) {
        volume = f;
    }

    @Override
    public void setSettings(AdSettingsParcel adSettingsParcel) {
        settings = adSettingsParcel;
    }

    @Override
    public void setInspectorClosedListener(AdInspectorClosedListener listener) {
        inspectorClosedListener = listener;
    }

    @Override
    public void setAppMuted(boolean z) {
        muted = z;
    }

    @Override
    public void setAppId(String str) {
        appId = str;
    }

    @Override
    public void setPluginVersion(String str) {
        pluginVersion = str;
    }

    @Override
    public void openDebugMenu(ObjectWrapper objectWrapper, String str) {
        debugMenuKey = str;
    }

    @Override
    public void initialize(mj callback) {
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
    public void setMutedOnStart(boolean z) {
        mutedOnStart = z;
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
    public void setAdEventListener(fl listener) {
        eventListener = listener;
    }

    @Override
    public void setAppContext(ObjectWrapper object, String name) {
        appContext = object;
        pluginName = name;
    }

    @Override
    public boolean isMuted() {
        return muted;
    }
}
