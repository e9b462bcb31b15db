/*
 * Carries a side sheet's state integer through view state saving. The behavior constructor copies
 * its h field onto an empty super state, and the parcel constructor reads that int back after the
 * superclass has read its part. writeToParcel writes the superclass data first and the int last,
 * matching the read order.
 */
package material.sidesheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

import core.StateCreator;

import savedstate.ViewSavedState;

public final class SideSheetSavedState extends ViewSavedState {
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new StateCreator(7);
    public final int state;

    public SideSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.state = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.state);
    }

    public SideSheetSavedState(SideSheetBehavior sideSheetBehavior) {
        super(AbsSavedState.EMPTY_STATE);
        this.state = sideSheetBehavior.h;
    }
}
