/*
 * Holds one string that is written with Parcel.writeString and read back with readString, as a
 * plain Parcelable rather than a SafeParcel; AdRequestParcelCreator reads it through CREATOR
 * inside a size-delimited field.
 */
package app.ads.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Content extras of an ad request (AdRequestParcel field 10). Equal by value.
 */
public final class ContentExtrasParcel implements Parcelable {
    public static final Parcelable.Creator<ContentExtrasParcel> CREATOR = new Parcelable.Creator<ContentExtrasParcel>() {
        @Override
        public ContentExtrasParcel createFromParcel(Parcel in) {
            return new ContentExtrasParcel(in.readString());
        }

        @Override
        public ContentExtrasParcel[] newArray(int size) {
            return new ContentExtrasParcel[size];
        }
    };

    public final String value;

    public ContentExtrasParcel(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }

    @Override
    public boolean equals(Object obj) {
        // Two instances with null values are equal; any object that is not a ContentExtrasParcel,
        // null included, is not.
        return obj instanceof ContentExtrasParcel && Objects.equals(value, ((ContentExtrasParcel) obj).value);
    }

    @Override
    public int hashCode() {
        // Gives 0 for a null value, in line with equals.
        return Objects.hashCode(value);
    }
}
