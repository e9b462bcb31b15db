package core;

import android.os.Parcel;
import android.os.Parcelable;

import material.sidesheet.SideSheetSavedState;

/**
 * Makes saved view states back from a parcel, with the class loader of the view's module; kind
 * tells which state: 7 is the side sheet's (SideSheetSavedState).
 */
@SuppressWarnings("unchecked")
public final class StateCreator<T> implements Parcelable.ClassLoaderCreator<T> {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public T createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (kind) {
            case 7:
                return (T) new SideSheetSavedState(parcel, classLoader);
            default:
                throw new IllegalStateException("No saved state of kind " + kind);
        }
    }

    @Override
    public T createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public T[] newArray(int size) {
        switch (kind) {
            case 7:
                return (T[]) new SideSheetSavedState[size];
            default:
                throw new IllegalStateException("No saved state of kind " + kind);
        }
    }
}
