package result

import android.os.Parcelable

/**
 * The outcome of an operation; each kind of outcome is a subclass (a failure carries its error); outcomes travel in parcels.
 */
abstract class ResultState : Parcelable
