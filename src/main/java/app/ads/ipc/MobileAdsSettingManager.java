package app.ads.ipc;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.fl;
import com.google.android.gms.internal.ads.mj;

import java.util.List;

/**
 * Served by MobileAdsSettingStub, which assigns each method its transaction code. Only
 * getAdapterStatuses and setMutedOnStart declare RemoteException.
 */
public interface MobileAdsSettingManager extends IInterface {
    void setAppVolume(float f);

    void setSettings(AdSettingsParcel adSettingsParcel);

    void setInspectorClosedListener(AdInspectorClosedListener adIsclVar);

    void setAppMuted(boolean z);

    void setAppId(String str);

    void setPluginVersion(String str);

    void openDebugMenu(ads.dynamic.ObjectWrapper objectWrapper, String str);

    void initialize(mj mjVar);

    float getAppVolume();

    List getAdapterStatuses() throws RemoteException;

    void openAdInspector();

    void setMutedOnStart(boolean z) throws RemoteException;

    void setPluginName(String pluginName);

    String getVersionString();

    void startInitialization();

    void setAdEventListener(fl flVar);

    void setAppContext(ads.dynamic.ObjectWrapper object, String pluginName);

    boolean isMuted();
}
