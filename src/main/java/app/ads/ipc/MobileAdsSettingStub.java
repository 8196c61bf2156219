package app.ads.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.aa_2;
import com.google.android.gms.internal.ads.el;
import com.google.android.gms.internal.ads.fl;
import com.google.android.gms.internal.ads.kj;
import com.google.android.gms.internal.ads.mj;
import com.google.android.gms.internal.ads.z9_2;

import java.util.List;

/**
 * Binder stub for IMobileAdsSettingManager. Codes 1 to 18 dispatch to MobileAdsSettingManager, and
 * renumbering a case breaks existing callers.
 */
public abstract class MobileAdsSettingStub extends z9_2 implements MobileAdsSettingManager {
    // Dispatches a binder transaction code to the matching interface method
    @Override
    public final boolean Q3(int code, Parcel data, Parcel reply) throws RemoteException {
        fl flVar = null;
        mj mjVar = null;
        boolean flag = false;
        AdInspectorClosedListener adIsclVar = null;
        // Setters break to the shared no-exception reply. Getters (7, 8, 9, 13) write their value
        // and return early.
        switch (code) {
            case 1:
                startInitialization();
                break;
            case 2:
                float volume  = data.readFloat();
                aa_2.b(data);
                setAppVolume(volume);
                break;
            case 3:
                String pluginName  = data.readString();
                aa_2.b(data);
                setPluginName(pluginName);
                break;
            case 4:
                ClassLoader cl = aa_2.a;
                // Booleans travel as ints, and any nonzero value reads as true. Code 17 uses the
                // same rule.
                flag = data.readInt() != 0;
                aa_2.b(data);
                setAppMuted(flag);
                break;
            case 5:
                // Case 5 reads the binder before the string, while case 6 reads the string first.
                // Each order must match what the sender writes.
                ads.dynamic.ObjectWrapper objectWrapper = h5.b_2.Y(data.readStrongBinder());
                String pluginName_2 = data.readString();
                aa_2.b(data);
                setAppContext(objectWrapper, pluginName_2);
                break;
            case 6:
                String appKey = data.readString();
                ads.dynamic.ObjectWrapper object = h5.b_2.Y(data.readStrongBinder());
                aa_2.b(data);
                openDebugMenu(object, appKey);
                break;
            case 7:
                float volume_2 = getAppVolume();
                reply.writeNoException();
                reply.writeFloat(volume_2);
                return true;
            case 8:
                boolean isMuted = isMuted();
                reply.writeNoException();
                ClassLoader cl2 = aa_2.a;
                // Written as 1 or 0, mirroring how cases 4 and 17 read booleans.
                reply.writeInt(isMuted ? 1 : 0);
                return true;
            case 9:
                String version = getVersionString();
                reply.writeNoException();
                reply.writeString(version);
                return true;
            case 10:
                String string4 = data.readString();
                aa_2.b(data);
                setAppId(string4);
                break;
            case 11:
                flVar = el.R3(data.readStrongBinder());
                aa_2.b(data);
                setAdEventListener(flVar);
                break;
            case 12:
                IBinder readStrongBinder = data.readStrongBinder();
                // A null binder leaves the callback null, and initialize then receives null.
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
                    // queryLocalInterface returns the object itself when the binder lives in this
                    // process. Otherwise the binder is wrapped in a proxy.
                    mjVar = queryLocalInterface instanceof mj ? (mj) queryLocalInterface : new kj(readStrongBinder);
                }
                aa_2.b(data);
                initialize(mjVar);
                break;
            case 13:
                List statuses = getAdapterStatuses();
                reply.writeNoException();
                // writeTypedList writes the size and then each element. A null list is written as
                // -1.
                reply.writeTypedList(statuses);
                return true;
            case 14:
                AdSettingsParcel adSettingsParcel = (AdSettingsParcel) aa_2.a(data, AdSettingsParcel.CREATOR);
                aa_2.b(data);
                setSettings(adSettingsParcel);
                break;
            case 15:
                openAdInspector();
                break;
            case 16:
                IBinder readStrongBinder2 = data.readStrongBinder();
                if (readStrongBinder2 != null) {
                    IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
                    // Same local-or-proxy rule as case 12. A null binder passes a null listener.
                    adIsclVar = queryLocalInterface2 instanceof AdInspectorClosedListener ? (AdInspectorClosedListener) queryLocalInterface2 : new AdInspectorClosedListenerProxy(readStrongBinder2);
                }
                aa_2.b(data);
                setInspectorClosedListener(adIsclVar);
                break;
            case 17:
                ClassLoader cl_3 = aa_2.a;
                flag = data.readInt() != 0;
                aa_2.b(data);
                setMutedOnStart(flag);
                break;
            case 18:
                String string5 = data.readString();
                aa_2.b(data);
                setPluginVersion(string5);
                break;
            // An unknown code returns false and writes nothing to the reply.
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }

    public MobileAdsSettingStub() {
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }
}
