package parcel;

import android.os.Parcelable;

/**
 * The secondary value of a parcelable card selection; each kind of value writes itself.
 */
public abstract class ListHolderInitializer implements Parcelable {
}
