package app.parcel2;

import android.os.Parcelable;

/**
 * Base class for a value that can be parcelled.
 */
public abstract class ParcelableToken implements Parcelable {}
