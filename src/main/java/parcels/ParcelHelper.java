package parcels;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes values into a Parcel for a remote call: a Parcelable as a presence flag followed by its
 * contents, a binder or binder interface as a strong binder.
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    /** Writes 0 for null, otherwise 1 and then the value's own fields. */
    public static void writeTyped(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        writeTyped(parcel, value);
    }

    /** Binder interfaces and binders go as strong binders, Parcelables as typed values. */
    public static void writeValue(Parcel parcel, Object value) {
        if (value instanceof IInterface) {
            parcel.writeStrongBinder(((IInterface) value).asBinder());
        } else if (value instanceof IBinder) {
            parcel.writeStrongBinder((IBinder) value);
        } else if (value == null || value instanceof Parcelable) {
            writeTyped(parcel, (Parcelable) value);
        } else {
            throw new IllegalArgumentException("Cannot write " + value.getClass().getName() + " to a parcel");
        }
    }
}
