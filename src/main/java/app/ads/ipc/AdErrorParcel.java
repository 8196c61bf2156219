/*
 * Carries an ad load failure as a SafeParcelable: writeToParcel writes the code, message and
 * domain under field ids 1, 2 and 3 inside an object header, and CREATOR reads them back by id, so
 * the fields may come in any order. A field that is absent keeps its default, 0 or null, and
 * toAdError turns the result into a LoadError.
 */
package app.ads.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import adrequest.LoadError;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A failed ad load as it crosses the binder: code 1, message 2, domain 3.
 */
public final class AdErrorParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdErrorParcel> CREATOR = new Parcelable.Creator<AdErrorParcel>() {
        @Override
        public AdErrorParcel createFromParcel(Parcel in) {
            // validateObjectHeader returns the position where this object's data ends, and the
            // loop below stops there.
            int end = SafeParcelReader.validateObjectHeader(in);
            int code = 0;
            String message = null;
            String domain = null;
            while (in.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(in);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        code = SafeParcelReader.readInt(in, header);
                        break;
                    case 2:
                        message = SafeParcelReader.createString(in, header);
                        break;
                    case 3:
                        domain = SafeParcelReader.createString(in, header);
                        break;
                    default:
                        // An unknown id is skipped by its encoded size, so a parcel with extra
                        // fields still parses.
                        SafeParcelReader.skipUnknownField(in, header);
                }
            }
            // Throws a parse error if the last field ran past the end given by the header.
            SafeParcelReader.ensureAtEnd(in, end);
            return new AdErrorParcel(code, message, domain);
        }

        @Override
        public AdErrorParcel[] newArray(int size) {
            return new AdErrorParcel[size];
        }
    };

    public final int code;
    public final String message;
    public final String domain;

    public AdErrorParcel(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /**
     * Only the message is passed on; code and domain stay on this parcel.
     */
    public LoadError toAdError() {
        return new LoadError(message);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, code);
        // With writeNull false, a null string writes nothing, so the reader leaves message or
        // domain null.
        SafeParcelWriter.writeString(dest, 2, message, false);
        SafeParcelWriter.writeString(dest, 3, domain, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
