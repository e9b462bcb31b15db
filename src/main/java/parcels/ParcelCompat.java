package parcels;

import android.os.IInterface;
import android.os.Parcel;

/** Writing binder interfaces to parcels for remote calls. */
public final class ParcelCompat {

    private ParcelCompat() {
    }

    /** Writes the interface's binder, or a null binder for a null interface. */
    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
