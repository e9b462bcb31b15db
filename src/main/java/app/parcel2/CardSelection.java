package app.parcel2;

import android.os.Parcelable;
import parcel.CardInfoBase;
import parcel.ListHolderInitializer;

/**
 * Parcelable pair of a primary and a secondary value.
 */
public abstract class CardSelection implements Parcelable {

    // Returns the primary value.
    public abstract CardInfoBase getPrimary();

    // Returns the secondary value.
    public abstract ListHolderInitializer getSecondary();
}
