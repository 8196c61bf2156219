/*
 * Holds one string that crosses a parcel as a single writeString and comes back through
 * readString, so null survives the round trip; the request's creator reads it via CREATOR within a
 * size-delimited field.
 */
package app.ads.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Mediation config of an ad request (AdRequestParcel field 19; equality of the request ignores it). Equal by value.
 */
public final class ContentInfoParcel implements Parcelable {
    public static final Parcelable.Creator<ContentInfoParcel> CREATOR = new Parcelable.Creator<ContentInfoParcel>() {
        @Override
        public ContentInfoParcel createFromParcel(Parcel in) {
            return new ContentInfoParcel(in.readString());
        }

        @Override
        public ContentInfoParcel[] newArray(int size) {
            return new ContentInfoParcel[size];
        }
    };

    public final String value;

    public ContentInfoParcel(String value) {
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
        // Compares only value and treats two nulls as equal; another type or null gives false.
        return obj instanceof ContentInfoParcel && Objects.equals(value, ((ContentInfoParcel) obj).value);
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, in line with equals.
        return Objects.hashCode(value);
    }
}
