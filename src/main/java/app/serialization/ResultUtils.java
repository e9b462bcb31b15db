package app.serialization;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a parcelable value from the bytes a parcel was marshalled to.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static <T> T deserialize(byte[] bytes, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
