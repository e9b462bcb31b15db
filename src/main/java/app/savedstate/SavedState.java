/*
 * Parcelable state holding a text string and a Bundle of extras, read back through a
 * SavedStateCreator.
 */
package app.savedstate;

import creators.SavedStateCreator;

import P2.a_2;

import R1.o_2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends a_2 {
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(23);

    public String text;
    public Bundle extras;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here is handed to the closing call, so both fields are written
        // between the two.
        int header = o_2.H(parcel, 20293);
        o_2.B(parcel, 2, this.text);
        o_2.t(parcel, 3, this.extras);
        o_2.I(parcel, header);
    }

    public SavedState() {
        super(0);
    }
}
