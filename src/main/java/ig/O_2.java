package ig;

import android.os.Parcel;
import android.os.Parcelable;

import kh.BankInfo;
import kh.StripeEditTextState;

/**
 * The Parcelable creators under the short name the code uses, one class for several parcelables:
 * kind 4 reads a BankInfo, kind 9 a StripeEditTextState, each in the order its writeToParcel writes.
 */
public final class O_2<T> implements Parcelable.Creator<T> {
    public final int kind;

    public O_2(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel parcel) {
        switch (kind) {
            case 4:
                return (T) new BankInfo(parcel.readString(), parcel.readString());
            case 9: {
                Parcelable superState = parcel.readParcelable(StripeEditTextState.class.getClassLoader());
                String errorMessage = parcel.readString();
                boolean shouldShowError = parcel.readInt() != 0;
                return (T) new StripeEditTextState(superState, errorMessage, shouldShowError);
            }
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        switch (kind) {
            case 4:
                return (T[]) new BankInfo[size];
            case 9:
                return (T[]) new StripeEditTextState[size];
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }
}
