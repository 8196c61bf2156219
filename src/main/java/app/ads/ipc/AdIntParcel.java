/*
 * Wraps one int for binder transfer in the safe-parcel format: writeToParcel stores value under
 * field number 2 inside an object header, and CREATOR builds instances on the reading side.
 */
package app.ads.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AdIntParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdIntParcel> CREATOR = new AdRequestParcelCreator(26);
    public final int value;

    public AdIntParcel(int value) {
        this.value = value;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // finishObjectHeader needs this position to record the object's length.
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 2, value);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
