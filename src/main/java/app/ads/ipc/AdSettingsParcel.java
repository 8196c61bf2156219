/*
 * Wraps one string that is the parcel's only content, written with Parcel.writeString and read
 * back with readString, so a null value comes back as null.
 */
package app.ads.ipc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Ad settings given to MobileAdsSettingManager.setSettings (code 14).
 */
public final class AdSettingsParcel implements Parcelable {
    public static final Parcelable.Creator<AdSettingsParcel> CREATOR = new Parcelable.Creator<AdSettingsParcel>() {
        @Override
        public AdSettingsParcel createFromParcel(Parcel in) {
            return new AdSettingsParcel(in.readString());
        }

        @Override
        public AdSettingsParcel[] newArray(int size) {
            return new AdSettingsParcel[size];
        }
    };

    public final String value;

    public AdSettingsParcel(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }
}
