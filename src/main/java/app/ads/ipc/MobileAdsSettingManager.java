/*
 * Lists the calls a MobileAdsSettingStub subclass must implement for the IMobileAdsSettingManager
 * binder interface. These are setters for volume, mute, app id, plugin details, settings and
 * listeners, getters for volume, mute state, version and adapter statuses, and actions that start
 * initialization or open the debug menu or ad inspector.
 */
package app.ads.ipc;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.AdEventListener;
import com.google.android.gms.internal.ads.InitializationCallback;

import java.util.List;

public interface MobileAdsSettingManager extends IInterface {
    void setAppVolume(float volume);

    void setSettings(AdSettingsParcel adSettingsParcel);

    void setInspectorClosedListener(AdInspectorClosedListener listener);

    void setAppMuted(boolean muted);

    void setAppId(String appId);

    void setPluginVersion(String pluginVersion);

    void openDebugMenu(IObjectWrapper objectWrapper, String appKey);

    void initialize(InitializationCallback callback);

    float getAppVolume();

    /**
     * Only this method and setMutedOnStart declare RemoteException.
     */
    List getAdapterStatuses() throws RemoteException;

    void openAdInspector();

    void setMutedOnStart(boolean muted) throws RemoteException;

    void setPluginName(String pluginName);

    String getVersionString();

    void startInitialization();

    void setAdEventListener(AdEventListener listener);

    void setAppContext(IObjectWrapper object, String pluginName);

    boolean isMuted();
}
