/*
 * Rebuilds an AdIntParcel or an AdRequestParcel from a SafeParcel stream, chosen by the kind fixed
 * at construction. Both branches read the object header for the end position, then loop over field
 * headers, keeping each value whose id they know and skipping the rest. Each finishes with
 * ensureAtEnd before calling the constructor. A field missing from the stream keeps its starting
 * value, and a field id seen twice keeps the last value read. newArray picks the array type by the
 * same kind.
 */
package app.ads.ipc;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

/**
 * CREATOR of the ad parcels: kind 2 reads an AdRequestParcel, kind 26 an AdIntParcel, each by the
 * field numbers its writeToParcel uses.
 */
public final class AdRequestParcelCreator implements Parcelable.Creator {
    /**
     * 26 selects the AdIntParcel reader; every other value, not only 2, selects the
     * AdRequestParcel reader in both createFromParcel and newArray.
     */
    public final int kind;

    public AdRequestParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // Read once before the switch, so both branches stop at the same end position.
        int end = SafeParcelReader.validateObjectHeader(in);
        switch (kind) {
            case 26:
                {
                    int value = 0;
                    while (in.dataPosition() < end) {
                        int header = SafeParcelReader.readHeader(in);
                        // Only field 2 holds the value; with no field 2 the result is
                        // AdIntParcel(0).
                        if (SafeParcelReader.getFieldId(header) == 2) {
                            value = SafeParcelReader.readInt(in, header);
                        } else {
                            SafeParcelReader.skipUnknownField(in, header);
                        }
                    }
                    SafeParcelReader.ensureAtEnd(in, end);
                    return new AdIntParcel(value);
                }
            default:
                {
                    // These are the values used when a field is absent: 0 for numbers, false for
                    // flags and null for objects.
                    int versionCode = 0, mediationFlags = 0, adsFlags = 0, maxAdContent = 0, sdkVersionInt = 0;
                    long timestamp = 0;
                    boolean isDesignedForFamilies = false, isTestRequest = false, isPremiumRequest = false;
                    Bundle extras = null, customTargeting = null, publisherExtras = null;
                    List testDeviceIds = null, keywords = null, adSizeList = null;
                    String contentUrl = null, requestAgent = null, contentUrlAlt = null, requestId = null;
                    String mediationTag = null, sourceApp = null;
                    ContentExtrasParcel contentInfo = null;
                    ContentInfoParcel mediationConfig = null;
                    Location location = null;
                    // Each case maps one field id to the reader for its type: int, long, boolean,
                    // String, Bundle, String list or a nested Parcelable.
                    while (in.dataPosition() < end) {
                        int header = SafeParcelReader.readHeader(in);
                        switch (SafeParcelReader.getFieldId(header)) {
                            case 1: versionCode = SafeParcelReader.readInt(in, header); break;
                            case 2: timestamp = SafeParcelReader.readLong(in, header); break;
                            case 3: extras = SafeParcelReader.createBundle(in, header); break;
                            case 4: mediationFlags = SafeParcelReader.readInt(in, header); break;
                            case 5: testDeviceIds = SafeParcelReader.createStringList(in, header); break;
                            case 6: isDesignedForFamilies = SafeParcelReader.readBoolean(in, header); break;
                            case 7: adsFlags = SafeParcelReader.readInt(in, header); break;
                            case 8: isTestRequest = SafeParcelReader.readBoolean(in, header); break;
                            case 9: contentUrl = SafeParcelReader.createString(in, header); break;
                            // createParcelable reads the field's size, hands the bytes to the
                            // given CREATOR and then moves the position to the field's end, so
                            // field 10 uses ContentExtrasParcel.CREATOR and field 19 uses
                            // ContentInfoParcel.CREATOR.
                            case 10: contentInfo = SafeParcelReader.createParcelable(in, header, ContentExtrasParcel.CREATOR); break;
                            case 11: location = SafeParcelReader.createParcelable(in, header, Location.CREATOR); break;
                            case 12: requestAgent = SafeParcelReader.createString(in, header); break;
                            case 13: customTargeting = SafeParcelReader.createBundle(in, header); break;
                            case 14: publisherExtras = SafeParcelReader.createBundle(in, header); break;
                            case 15: keywords = SafeParcelReader.createStringList(in, header); break;
                            case 16: contentUrlAlt = SafeParcelReader.createString(in, header); break;
                            case 17: requestId = SafeParcelReader.createString(in, header); break;
                            case 18: isPremiumRequest = SafeParcelReader.readBoolean(in, header); break;
                            case 19: mediationConfig = SafeParcelReader.createParcelable(in, header, ContentInfoParcel.CREATOR); break;
                            case 20: maxAdContent = SafeParcelReader.readInt(in, header); break;
                            case 21: mediationTag = SafeParcelReader.createString(in, header); break;
                            case 22: adSizeList = SafeParcelReader.createStringList(in, header); break;
                            case 23: sdkVersionInt = SafeParcelReader.readInt(in, header); break;
                            case 24: sourceApp = SafeParcelReader.createString(in, header); break;
                            // Ids outside 1 to 24 are skipped by their size, so they neither fail
                            // the read nor shift the fields after them.
                            default: SafeParcelReader.skipUnknownField(in, header);
                        }
                    }
                    // Throws if reading went past the object's end, as a wrong size in a field
                    // header would cause.
                    SafeParcelReader.ensureAtEnd(in, end);
                    // The values are passed in field-id order, 1 through 24.
                    return new AdRequestParcel(versionCode, timestamp, extras, mediationFlags, testDeviceIds, isDesignedForFamilies,
                            adsFlags, isTestRequest, contentUrl, contentInfo, location, requestAgent, customTargeting,
                            publisherExtras, keywords, contentUrlAlt, requestId, isPremiumRequest, mediationConfig, maxAdContent,
                            mediationTag, adSizeList, sdkVersionInt, sourceApp);
                }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Matches createFromParcel: 26 gives AdIntParcel arrays and any other kind gives
        // AdRequestParcel arrays.
        switch (kind) {
            case 26:
                return new AdIntParcel[size];
            default:
                return new AdRequestParcel[size];
        }
    }
}
