/*
 * Robolectric tests of the ad IPC layer. They cover parcel round trips of the request and int
 * parcels, the transaction codes of the loader and settings binders, the descriptor held by the
 * wrapper proxy, and the rules by which the load-callback stub forwards calls. Each call goes
 * through Binder.transact with the interface token written first, as a remote caller sends it, and
 * each reply is checked for an exception before any value is read from it.
 */
package app.ads.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import adrequest.LoadError;

import ads.dynamic.ObjectWrapperProxy;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.AdLoaderService;
import com.google.android.gms.internal.ads.MobileAdsSettingService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdIpcTest {
    /**
     * Fixed values throughout; only the extras, the request id and the mediation config vary, and
     * extras fills both Bundle slots.
     */
    private static AdRequestParcel request(Bundle extras, String requestId, ContentInfoParcel mediationConfig) {
        return new AdRequestParcel(3, 42L, extras, 1, Arrays.asList("device"), true, 2, false, "url",
                new ContentExtrasParcel("query"), null, "agent", extras, null, Arrays.asList("word"), null,
                requestId, true, mediationConfig, 4, "tag", Arrays.asList("320x50"), 5, "app");
    }

    /** Sends one call to the binder as a remote caller would and returns the checked reply. */
    private static Parcel call(Binder binder, int code, Consumer<Parcel> args) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The descriptor goes first, before the arguments, as a remote caller writes it.
        data.writeInterfaceToken(binder.getInterfaceDescriptor());
        if (args != null) {
            args.accept(data);
        }
        // transact answers false for a code the binder does not handle, so this asserts the code
        // was recognised.
        assertTrue(binder.transact(code, data, reply, 0));
        // Rethrows any exception the binder wrote to the reply and moves past that status, so the
        // caller reads the result next.
        reply.readException();
        return reply;
    }

    /**
     * Writes the 1 marker that precedes a non-null parcelable, then the parcelable itself.
     */
    private static Consumer<Parcel> flagged(android.os.Parcelable parcelable) {
        return d -> {
            d.writeInt(1);
            parcelable.writeToParcel(d, 0);
        };
    }

    @Test
    public void adRequestReadsBackEqualAndEqualityIgnoresMediationConfig() {
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        AdRequestParcel sent = request(extras, "id", new ContentInfoParcel("mediation"));
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        // Rewinds before reading, since writing leaves the position at the end.
        parcel.setDataPosition(0);

        AdRequestParcel read = AdRequestParcel.CREATOR.createFromParcel(parcel);

        assertEquals(sent, read);
        assertEquals("v", read.extras.getString("k"));
        assertEquals(new ContentInfoParcel("mediation"), read.mediationConfig);
        // Equal despite the null mediation config, and with the same hash code. A different
        // request id breaks equality.
        AdRequestParcel withoutMediation = request(extras, "id", null);
        assertEquals(sent, withoutMediation);
        assertEquals(sent.hashCode(), withoutMediation.hashCode());
        assertNotEquals(sent, request(extras, "other", null));
    }

    @Test
    public void adIntParcelRoundTripsItsValue() {
        Parcel parcel = Parcel.obtain();
        new AdIntParcel(7).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        assertEquals(7, AdIntParcel.CREATOR.createFromParcel(parcel).value);
    }

    @Test
    public void adLoaderCodesReachTheirMethods() throws RemoteException {
        AdLoaderService loader = new AdLoaderService();
        AdRequestParcel first = request(new Bundle(), "r1", null);
        AdRequestParcel second = request(new Bundle(), "r2", null);

        call(loader, 1, flagged(first));
        assertEquals(first, loader.request);
        assertEquals("r1", call(loader, 2, null).readString());
        loader.loading = true;
        assertEquals(1, call(loader, 3, null).readInt());
        loader.responseInfo = "info";
        assertEquals("info", call(loader, 4, null).readString());
        // Code 5 takes a flagged request followed by an int, here 3, which is stored as count.
        call(loader, 5, flagged(second).andThen(d -> d.writeInt(3)));
        assertEquals(second, loader.request);
        assertEquals(3, loader.count);

        // Sent directly rather than through call, which would fail its assertion, because code 99
        // is expected to be rejected.
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(loader.getInterfaceDescriptor());
        assertFalse(loader.transact(99, data, Parcel.obtain(), 0));
    }

    @Test
    public void settingsRoundTripAndNullBinderGivesNullCallback() throws RemoteException {
        MobileAdsSettingService settings = new MobileAdsSettingService();

        // Code 2 sets a float that code 7 reads back; codes 4 and 8 do the same for an int.
        call(settings, 2, d -> d.writeFloat(0.25f));
        assertEquals(0.25f, call(settings, 7, null).readFloat(), 0f);
        call(settings, 4, d -> d.writeInt(1));
        assertEquals(1, call(settings, 8, null).readInt());
        settings.version = "1.2.3";
        assertEquals("1.2.3", call(settings, 9, null).readString());
        settings.adapterStatuses.add(new AdIntParcel(5));
        // Code 13 replies with a typed list, read back here with the AdIntParcel creator.
        List<AdIntParcel> statuses = call(settings, 13, null).createTypedArrayList(AdIntParcel.CREATOR);
        assertEquals(1, statuses.size());
        assertEquals(5, statuses.get(0).value);

        // A null binder for code 12 still marks the service initialized but leaves no callback.
        call(settings, 12, d -> d.writeStrongBinder(null));
        assertTrue(settings.initialized);
        assertNull(settings.initCallback);
    }

    @Test
    public void objectWrapperProxyCarriesTheObjectWrapperDescriptor() throws RemoteException {
        MobileAdsSettingService settings = new MobileAdsSettingService();
        Binder remote = new Binder();

        // Code 5 reads a binder and then a string. The binder is wrapped in a proxy that keeps
        // both it and the wrapper descriptor.
        call(settings, 5, d -> {
            d.writeStrongBinder(remote);
            d.writeString("plugin");
        });

        ObjectWrapperProxy proxy = (ObjectWrapperProxy) settings.appContext;
        assertEquals("com.google.android.gms.dynamic.IObjectWrapper", proxy.descriptor);
        assertSame(remote, proxy.asBinder());
        assertEquals("plugin", settings.pluginName);
    }

    @Test
    public void loadCallbackReportsLoadOnlyWithCallbackAndAdAndConvertsErrors() throws RemoteException {
        List<Object> reported = new ArrayList<>();
        InterstitialAdLoadCallback callback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(Object ad) {
                reported.add(ad);
            }

            @Override
            public void onAdLoadFailed(LoadError error) {
                reported.add(error.message);
            }
        };

        // Only this stub has both a callback and an ad. The null-ad and null-callback stubs report
        // nothing, and code 2 turns the error parcel into a LoadError whose message is recorded.
        call(new AdLoadCallbackStub(callback, "ad"), 1, null);
        call(new AdLoadCallbackStub(callback, null), 1, null);
        call(new AdLoadCallbackStub(null, "ad"), 1, null);
        call(new AdLoadCallbackStub(callback, "ad"), 2, flagged(new AdErrorParcel(3, "no fill", "domain")));

        // One loaded ad, then one error message, in call order.
        assertEquals(Arrays.asList("ad", "no fill"), reported);
    }
}
