/*
 * Immutable ad request record sent across binder in the safe-parcel format. The constructor takes
 * its 24 values in field-number order and gives extras, customTargeting and adSizeList non-null
 * defaults. writeToParcel then emits each field under its number, and CREATOR reads them back.
 * equals and hashCode both cover 23 fields and leave out mediationConfig, so requests that differ
 * only there compare equal.
 */
package app.ads.ipc;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AdRequestParcel extends AbstractSafeParcelable {
    /**
     * CREATOR is an AdRequestParcelCreator built with 2; AdIntParcel uses the same creator class
     * with 26.
     */
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new AdRequestParcelCreator(2);

    public final int adsFlags;
    /**
     * Never null after construction, because a null argument becomes an empty ArrayList.
     */
    public final List adSizeList;
    public final ContentExtrasParcel contentInfo;
    public final String contentUrlAlt;
    public final ContentInfoParcel mediationConfig;
    public final int sdkVersionInt;
    public final List testDeviceIds;
    /**
     * Unlike the other two Bundles, this one may be null, and a null value is left out of the
     * parcel.
     */
    public final Bundle publisherExtras;
    public final String requestId;
    public final String sourceApp;
    public final String contentUrl;
    public final String requestAgent;
    public final String mediationTag;
    public final Location location;
    /**
     * customTargeting and extras are never null, because the constructor replaces a null argument
     * with an empty Bundle.
     */
    public final Bundle customTargeting;
    public final Bundle extras;
    public final List keywords;
    public final int maxAdContent;
    public final int versionCode;
    public final long timestamp;
    public final int mediationFlags;
    public final boolean isDesignedForFamilies;
    public final boolean isTestRequest;
    public final boolean isPremiumRequest;

    @Override
    public final int hashCode() {
        // Values are listed in field-number order, 1 to 24 without 19, which is the same set that
        // equals compares.
        return Arrays.hashCode(new Object[]{Integer.valueOf(versionCode), Long.valueOf(timestamp), extras, Integer.valueOf(mediationFlags),
                testDeviceIds, Boolean.valueOf(isDesignedForFamilies), Integer.valueOf(adsFlags), Boolean.valueOf(isTestRequest),
                contentUrl, contentInfo, location, requestAgent, customTargeting, publisherExtras, keywords, contentUrlAlt,
                requestId, Boolean.valueOf(isPremiumRequest), Integer.valueOf(maxAdContent), mediationTag, adSizeList,
                Integer.valueOf(sdkVersionInt), sourceApp
        });
    }

    /**
     * Fields are written in ascending field-number order between the opening beginObjectHeader
     * call and the closing finishObjectHeader call. Renumbering or reusing a number changes what a
     * reader gets for that field.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position is passed to finishObjectHeader, which records the object's total
        // length after the last field.
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, versionCode);
        SafeParcelWriter.writeLong(dest, 2, timestamp);
        // The trailing false means a null value is skipped instead of written as null, so the
        // reader finds no entry for that number.
        SafeParcelWriter.writeBundle(dest, 3, extras, false);
        SafeParcelWriter.writeInt(dest, 4, mediationFlags);
        SafeParcelWriter.writeStringList(dest, 5, testDeviceIds, false);
        SafeParcelWriter.writeBoolean(dest, 6, isDesignedForFamilies);
        SafeParcelWriter.writeInt(dest, 7, adsFlags);
        SafeParcelWriter.writeBoolean(dest, 8, isTestRequest);
        SafeParcelWriter.writeString(dest, 9, contentUrl, false);
        // Nested parcelables receive the caller's flags; with writeNull false, a null contentInfo
        // or location is omitted.
        SafeParcelWriter.writeParcelable(dest, 10, contentInfo, flags, false);
        SafeParcelWriter.writeParcelable(dest, 11, location, flags, false);
        SafeParcelWriter.writeString(dest, 12, requestAgent, false);
        SafeParcelWriter.writeBundle(dest, 13, customTargeting, false);
        SafeParcelWriter.writeBundle(dest, 14, publisherExtras, false);
        SafeParcelWriter.writeStringList(dest, 15, keywords, false);
        SafeParcelWriter.writeString(dest, 16, contentUrlAlt, false);
        SafeParcelWriter.writeString(dest, 17, requestId, false);
        SafeParcelWriter.writeBoolean(dest, 18, isPremiumRequest);
        // mediationConfig is declared near the top of the class but is field 19 on the wire.
        SafeParcelWriter.writeParcelable(dest, 19, mediationConfig, flags, false);
        SafeParcelWriter.writeInt(dest, 20, maxAdContent);
        SafeParcelWriter.writeString(dest, 21, mediationTag, false);
        SafeParcelWriter.writeStringList(dest, 22, adSizeList, false);
        SafeParcelWriter.writeInt(dest, 23, sdkVersionInt);
        SafeParcelWriter.writeString(dest, 24, sourceApp, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }

    /**
     * Parameters run in field-number order, not declaration order: bundle is field 3 (extras) and
     * bundle2 is field 13 (customTargeting). Several neighbouring parameters share a type, so
     * swapped arguments still compile.
     */
    public AdRequestParcel(int versionCode, long timestamp, Bundle bundle, int mediationFlags, List testDeviceIds, boolean isDesignedForFamilies, int adsFlags, boolean isTestRequest, String contentUrl, ContentExtrasParcel contentInfo, Location location, String requestAgent, Bundle bundle2, Bundle publisherExtras, List keywords, String contentUrlAlt, String requestId, boolean isPremiumRequest, ContentInfoParcel mediationConfig, int maxAdContent, String mediationTag, List adSizeList, int sdkVersionInt, String sourceApp) {
        this.versionCode = versionCode;
        this.timestamp = timestamp;
        // Since extras is never null, field 3 is always present in the parcel.
        this.extras = bundle == null ? new Bundle() : bundle;
        this.mediationFlags = mediationFlags;
        this.testDeviceIds = testDeviceIds;
        this.isDesignedForFamilies = isDesignedForFamilies;
        this.adsFlags = adsFlags;
        this.isTestRequest = isTestRequest;
        this.contentUrl = contentUrl;
        this.contentInfo = contentInfo;
        this.location = location;
        this.requestAgent = requestAgent;
        this.customTargeting = bundle2 == null ? new Bundle() : bundle2;
        // publisherExtras gets no default and keeps a null argument.
        this.publisherExtras = publisherExtras;
        this.keywords = keywords;
        this.contentUrlAlt = contentUrlAlt;
        this.requestId = requestId;
        this.isPremiumRequest = isPremiumRequest;
        this.mediationConfig = mediationConfig;
        this.maxAdContent = maxAdContent;
        this.mediationTag = mediationTag;
        // Because of this default, writeToParcel emits field 22 even when the caller passed null.
        this.adSizeList = adSizeList == null ? new ArrayList<>() : adSizeList;
        this.sdkVersionInt = sdkVersionInt;
        this.sourceApp = sourceApp;
    }

    /**
     * Compares the same 23 fields as hashCode; null and objects of other types fail the instanceof
     * test and give false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AdRequestParcel)) {
            return false;
        }
        AdRequestParcel x = (AdRequestParcel) obj;
        // The three Bundle fields go through Objects.checkBundlesEquality, while the other reference
        // fields go through Objects.equal. Primitives are compared directly.
        return versionCode == x.versionCode && timestamp == x.timestamp && Objects.checkBundlesEquality(extras, x.extras) &&
                mediationFlags == x.mediationFlags && Objects.equal(testDeviceIds, x.testDeviceIds) && isDesignedForFamilies == x.isDesignedForFamilies &&
                adsFlags == x.adsFlags && isTestRequest == x.isTestRequest && Objects.equal(contentUrl, x.contentUrl) &&
                Objects.equal(contentInfo, x.contentInfo) && Objects.equal(location, x.location) &&
                Objects.equal(requestAgent, x.requestAgent) && Objects.checkBundlesEquality(customTargeting, x.customTargeting) &&
                Objects.checkBundlesEquality(publisherExtras, x.publisherExtras) && Objects.equal(keywords, x.keywords) &&
                Objects.equal(contentUrlAlt, x.contentUrlAlt) && Objects.equal(requestId, x.requestId) &&
                isPremiumRequest == x.isPremiumRequest && maxAdContent == x.maxAdContent &&
                Objects.equal(mediationTag, x.mediationTag) && Objects.equal(adSizeList, x.adSizeList) &&
                sdkVersionInt == x.sdkVersionInt && Objects.equal(sourceApp, x.sourceApp);
    }
}
