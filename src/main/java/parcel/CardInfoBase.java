package parcel;

import android.os.Parcelable;

/** The primary value of a parcelable card selection (CardSelection.getPrimary, SelectionListener). */
public interface CardInfoBase extends Parcelable {
}
