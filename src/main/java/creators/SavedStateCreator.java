package creators;

import android.os.Parcel;
import android.os.Parcelable;
import app.savedstate.SavedState;

/**
 * Reads a SavedState back from its framed parcel form (kind 23): field 2 is the text, field 3 the
 * extras; fields it doesn't know are skipped.
 */
public final class SavedStateCreator implements Parcelable.Creator<SavedState> {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public SavedState createFromParcel(Parcel parcel) {
        parcel.readInt();
        int size = parcel.readInt();
        int end = parcel.dataPosition() + size;
        SavedState state = new SavedState();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int length = parcel.readInt();
            int start = parcel.dataPosition();
            switch (header & 0xFFFF) {
                case 2:
                    state.text = parcel.readString();
                    break;
                case 3:
                    state.extras = parcel.readBundle(SavedState.class.getClassLoader());
                    break;
                default:
                    break;
            }
            parcel.setDataPosition(start + length);
        }
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Overread allowed size end=" + end);
        }
        return state;
    }

    @Override
    public SavedState[] newArray(int size) {
        return new SavedState[size];
    }
}
