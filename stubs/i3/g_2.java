// Stand-in for play-services-maps: the parcel helpers of the maps client (its shortened name).
package i3;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelHelper;

/** Reads and writes call arguments: typed values behind a presence flag, interfaces as binders. */
public final class g_2 {

    private g_2() {
    }

    /** Reads a typed value written by c: null when its presence flag is 0. */
    public static Object a(Parcel parcel, Parcelable.Creator<?> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** Writes 0 for null, otherwise 1 and the value's fields. */
    public static void c(Parcel parcel, Parcelable value) {
        ParcelHelper.writeTyped(parcel, value);
    }

    /** Writes the interface's binder (null for null). */
    public static void d(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
