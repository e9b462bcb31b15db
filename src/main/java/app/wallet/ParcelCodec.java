package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

/** Writes a possibly-null Parcelable into a binder call's parcel: a 0 for null, else 1 and its contents. */
public final class ParcelCodec {
    private ParcelCodec() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
