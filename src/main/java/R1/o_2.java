package R1;

import android.os.Bundle;
import android.os.Parcel;

/**
 * Writes an object to a parcel as framed fields: each field is an int header (0xFFFF0000 | id)
 * followed by its byte size and its content, so a reader can skip fields it doesn't know. H opens
 * the frame of a whole object and I closes it; null fields are left out.
 */
public final class o_2 {

    private o_2() {
    }

    /** Opens the frame of field id; returns where its content starts, for I. */
    public static int H(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Closes the frame opened at start: writes its size before it. */
    public static void I(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void B(Parcel parcel, int id, String value) {
        if (value == null) return;
        int start = H(parcel, id);
        parcel.writeString(value);
        I(parcel, start);
    }

    public static void t(Parcel parcel, int id, Bundle value) {
        if (value == null) return;
        int start = H(parcel, id);
        parcel.writeBundle(value);
        I(parcel, start);
    }
}
