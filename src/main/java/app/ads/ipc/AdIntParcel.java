package app.ads.ipc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable that carries a single int.
 */
public final class AdIntParcel extends b5.a_2 {
    public static final Parcelable.Creator<AdIntParcel> CREATOR = new android.support.v4.media.a_2(26);
    public final int value;

    public AdIntParcel(int value) {
        this.value = value;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        int header = com.bumptech.glide.c_2.X(dest, 20293);
        // The int is written as field 2, so CREATOR must read it under that same number.
        com.bumptech.glide.c_2.O(dest, 2, value);
        com.bumptech.glide.c_2.r0(dest, header);
    }
}
