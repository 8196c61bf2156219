package app.ads.ipc;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Parcelable ad request with 24 fields, written under field numbers 1 to 24. equals and hashCode
 * cover every field except mediationConfig.
 */
public final class AdRequestParcel extends b5.a_2 {
    /**
     * Reading goes through this creator, so its field numbers must match writeToParcel.
     */
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new AdRequestParcelCreator(2);

    public final int adsFlags;
    public final List adSizeList;
    public final ContentExtrasParcel contentInfo;
    public final String contentUrlAlt;
    public final ContentInfoParcel mediationConfig;
    public final int sdkVersionInt;
    public final List testDeviceIds;
    public final Bundle publisherExtras;
    public final String requestId;
    public final String sourceApp;
    public final String contentUrl;
    public final String requestAgent;
    public final String mediationTag;
    public final Location location;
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

    /**
     * Hashes the same 23 fields that equals compares, with mediationConfig left out of both.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(versionCode), Long.valueOf(timestamp), extras, Integer.valueOf(mediationFlags),
                testDeviceIds, Boolean.valueOf(isDesignedForFamilies), Integer.valueOf(adsFlags), Boolean.valueOf(isTestRequest),
                contentUrl, contentInfo, location, requestAgent, customTargeting, publisherExtras, keywords, contentUrlAlt,
                requestId, Boolean.valueOf(isPremiumRequest), Integer.valueOf(maxAdContent), mediationTag, adSizeList,
                Integer.valueOf(sdkVersionInt), sourceApp
        });
    }

    /**
     * Fields are written in ascending field-number order between the opening X call and the
     * closing r0 call. Renumbering or reusing a number changes what a reader gets for that field.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = com.bumptech.glide.c_2.X(dest, 20293);
        com.bumptech.glide.c_2.O(dest, 1, versionCode);
        com.bumptech.glide.c_2.P(dest, 2, timestamp);
        com.bumptech.glide.c_2.L(dest, 3, extras);
        com.bumptech.glide.c_2.O(dest, 4, mediationFlags);
        com.bumptech.glide.c_2.T(dest, 5, testDeviceIds);
        com.bumptech.glide.c_2.K(dest, 6, isDesignedForFamilies);
        com.bumptech.glide.c_2.O(dest, 7, adsFlags);
        com.bumptech.glide.c_2.K(dest, 8, isTestRequest);
        com.bumptech.glide.c_2.R(dest, 9, contentUrl);
        com.bumptech.glide.c_2.Q(dest, 10, contentInfo, flags);
        com.bumptech.glide.c_2.Q(dest, 11, location, flags);
        com.bumptech.glide.c_2.R(dest, 12, requestAgent);
        com.bumptech.glide.c_2.L(dest, 13, customTargeting);
        com.bumptech.glide.c_2.L(dest, 14, publisherExtras);
        com.bumptech.glide.c_2.T(dest, 15, keywords);
        com.bumptech.glide.c_2.R(dest, 16, contentUrlAlt);
        com.bumptech.glide.c_2.R(dest, 17, requestId);
        com.bumptech.glide.c_2.K(dest, 18, isPremiumRequest);
        // mediationConfig is serialized as field 19 even though equality ignores it.
        com.bumptech.glide.c_2.Q(dest, 19, mediationConfig, flags);
        com.bumptech.glide.c_2.O(dest, 20, maxAdContent);
        com.bumptech.glide.c_2.R(dest, 21, mediationTag);
        com.bumptech.glide.c_2.T(dest, 22, adSizeList);
        com.bumptech.glide.c_2.O(dest, 23, sdkVersionInt);
        com.bumptech.glide.c_2.R(dest, 24, sourceApp);
        com.bumptech.glide.c_2.r0(dest, header);
    }

    /**
     * Parameter order follows field numbers 1 to 24. For example, bundle becomes extras (field 3)
     * and bundle2 becomes customTargeting (field 13).
     */
    public AdRequestParcel(int versionCode, long timestamp, Bundle bundle, int mediationFlags, List testDeviceIds, boolean isDesignedForFamilies, int adsFlags, boolean isTestRequest, String contentUrl, ContentExtrasParcel contentInfo, Location location, String requestAgent, Bundle bundle2, Bundle publisherExtras, List keywords, String contentUrlAlt, String requestId, boolean isPremiumRequest, ContentInfoParcel mediationConfig, int maxAdContent, String mediationTag, List adSizeList, int sdkVersionInt, String sourceApp) {
        this.versionCode = versionCode;
        this.timestamp = timestamp;
        // Null extras, customTargeting and adSizeList are replaced with empty ones, so these three
        // are never null. publisherExtras, testDeviceIds, keywords and the other references keep
        // null as given.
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
        this.publisherExtras = publisherExtras;
        this.keywords = keywords;
        this.contentUrlAlt = contentUrlAlt;
        this.requestId = requestId;
        this.isPremiumRequest = isPremiumRequest;
        this.mediationConfig = mediationConfig;
        this.maxAdContent = maxAdContent;
        this.mediationTag = mediationTag;
        this.adSizeList = adSizeList == null ? new ArrayList<>() : adSizeList;
        this.sdkVersionInt = sdkVersionInt;
        this.sourceApp = sourceApp;
    }

    /**
     * instanceof also rejects null, so equals(null) returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AdRequestParcel)) {
            return false;
        }
        AdRequestParcel x = (AdRequestParcel) obj;
        // The three Bundle fields go through c_2.f0, while the other reference fields go through
        // g5.a_2.o. Primitives are compared directly.
        return versionCode == x.versionCode && timestamp == x.timestamp && com.bumptech.glide.c_2.f0(extras, x.extras) &&
                mediationFlags == x.mediationFlags && g5.a_2.o(testDeviceIds, x.testDeviceIds) && isDesignedForFamilies == x.isDesignedForFamilies &&
                adsFlags == x.adsFlags && isTestRequest == x.isTestRequest && g5.a_2.o(contentUrl, x.contentUrl) &&
                g5.a_2.o(contentInfo, x.contentInfo) && g5.a_2.o(location, x.location) &&
                g5.a_2.o(requestAgent, x.requestAgent) && com.bumptech.glide.c_2.f0(customTargeting, x.customTargeting) &&
                com.bumptech.glide.c_2.f0(publisherExtras, x.publisherExtras) && g5.a_2.o(keywords, x.keywords) &&
                g5.a_2.o(contentUrlAlt, x.contentUrlAlt) && g5.a_2.o(requestId, x.requestId) &&
                isPremiumRequest == x.isPremiumRequest && maxAdContent == x.maxAdContent &&
                g5.a_2.o(mediationTag, x.mediationTag) && g5.a_2.o(adSizeList, x.adSizeList) &&
                sdkVersionInt == x.sdkVersionInt && g5.a_2.o(sourceApp, x.sourceApp);
    }
}
