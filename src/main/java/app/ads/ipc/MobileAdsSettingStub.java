/*
 * Server side of the IMobileAdsSettingManager binder interface: dispatchTransaction unpacks the
 * arguments for codes 1 to 18 and calls the matching abstract MobileAdsSettingManager method,
 * which a subclass implements. Calls that return nothing break out of the switch to one shared
 * empty no-exception reply. Getter codes 7, 8, 9 and 13 write their value after the no-exception
 * marker and return early. Any other code returns false.
 */
package app.ads.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapperStub;
import com.google.android.gms.internal.ads.AdEventListener;
import com.google.android.gms.internal.ads.AdEventListenerProxy;
import com.google.android.gms.internal.ads.BinderStubBase;
import com.google.android.gms.internal.ads.InitializationCallback;
import com.google.android.gms.internal.ads.InitializationCallbackProxy;
import com.google.android.gms.internal.ads.ParcelHelpers;

import java.util.List;

public abstract class MobileAdsSettingStub extends BinderStubBase implements MobileAdsSettingManager {
    // Dispatches a binder transaction code to the matching interface method
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        AdEventListener eventListener = null;
        // initCallback and inspectorClosedListener stay null when the sender passes a null binder
        // for code 12 or 16, and that null is passed on to initialize or
        // setInspectorClosedListener.
        InitializationCallback initCallback = null;
        // flag is shared by codes 4 and 17, which both decode a nonzero int as true.
        boolean flag = false;
        AdInspectorClosedListener inspectorClosedListener = null;
        switch (code) {
            case 1:
                startInitialization();
                break;
            case 2:
                float volume  = data.readFloat();
                // Each case that takes arguments reads them in the sender's write order, then
                // enforceNoDataAvail checks that no bytes remain before the method runs.
                ParcelHelpers.enforceNoDataAvail(data);
                setAppVolume(volume);
                break;
            case 3:
                String pluginName  = data.readString();
                ParcelHelpers.enforceNoDataAvail(data);
                setPluginName(pluginName);
                break;
            case 4:
                flag = data.readInt() != 0;
                ParcelHelpers.enforceNoDataAvail(data);
                setAppMuted(flag);
                break;
            case 5:
                IObjectWrapper objectWrapper = ObjectWrapperStub.asInterface(data.readStrongBinder());
                String contextPluginName = data.readString();
                ParcelHelpers.enforceNoDataAvail(data);
                setAppContext(objectWrapper, contextPluginName);
                break;
            case 6:
                // Code 6 reads the string before the binder, the reverse of code 5, and
                // openDebugMenu takes them in swapped order; a sender must follow this layout
                // exactly.
                String appKey = data.readString();
                IObjectWrapper object = ObjectWrapperStub.asInterface(data.readStrongBinder());
                ParcelHelpers.enforceNoDataAvail(data);
                openDebugMenu(object, appKey);
                break;
            case 7:
                float appVolume = getAppVolume();
                reply.writeNoException();
                reply.writeFloat(appVolume);
                return true;
            case 8:
                boolean isMuted = isMuted();
                reply.writeNoException();
                // The boolean crosses as an int: 1 for muted, 0 otherwise.
                reply.writeInt(isMuted ? 1 : 0);
                return true;
            case 9:
                String version = getVersionString();
                reply.writeNoException();
                reply.writeString(version);
                return true;
            case 10:
                String appId = data.readString();
                ParcelHelpers.enforceNoDataAvail(data);
                setAppId(appId);
                break;
            case 11:
                // Code 11 converts the binder through AdEventListenerProxy.asInterface instead of
                // the inline local-or-proxy check used by codes 12 and 16.
                eventListener = AdEventListenerProxy.asInterface(data.readStrongBinder());
                ParcelHelpers.enforceNoDataAvail(data);
                setAdEventListener(eventListener);
                break;
            case 12:
                IBinder callbackBinder = data.readStrongBinder();
                if (callbackBinder != null) {
                    // A binder living in this process returns its own object from
                    // queryLocalInterface and is used directly; a remote one is wrapped in an
                    // InitializationCallbackProxy built on the binder.
                    IInterface localCallback = callbackBinder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
                    initCallback = localCallback instanceof InitializationCallback ? (InitializationCallback) localCallback : new InitializationCallbackProxy(callbackBinder);
                }
                ParcelHelpers.enforceNoDataAvail(data);
                initialize(initCallback);
                break;
            case 13:
                List statuses = getAdapterStatuses();
                reply.writeNoException();
                // writeTypedList writes the element count and then each element; a null list is
                // written as count -1.
                reply.writeTypedList(statuses);
                return true;
            case 14:
                AdSettingsParcel adSettingsParcel = (AdSettingsParcel) ParcelHelpers.readParcelable(data, AdSettingsParcel.CREATOR);
                ParcelHelpers.enforceNoDataAvail(data);
                setSettings(adSettingsParcel);
                break;
            case 15:
                openAdInspector();
                break;
            case 16:
                IBinder listenerBinder = data.readStrongBinder();
                if (listenerBinder != null) {
                    IInterface localListener = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
                    // Same local-or-proxy choice as code 12, keyed on the inspector-closed
                    // listener descriptor.
                    inspectorClosedListener = localListener instanceof AdInspectorClosedListener ? (AdInspectorClosedListener) localListener : new AdInspectorClosedListenerProxy(listenerBinder);
                }
                ParcelHelpers.enforceNoDataAvail(data);
                setInspectorClosedListener(inspectorClosedListener);
                break;
            case 17:
                flag = data.readInt() != 0;
                ParcelHelpers.enforceNoDataAvail(data);
                setMutedOnStart(flag);
                break;
            case 18:
                String pluginVersion = data.readString();
                ParcelHelpers.enforceNoDataAvail(data);
                setPluginVersion(pluginVersion);
                break;
            default:
                return false;
        }
        // Shared reply for every case that breaks out of the switch; it carries only the
        // no-exception marker.
        reply.writeNoException();
        return true;
    }

    public MobileAdsSettingStub() {
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }
}
