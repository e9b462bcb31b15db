package app.cancel

import android.os.Parcel
import android.os.Parcelable

/**
 * The card scan was closed by the user. It carries no data, so it parcels to nothing and
 * is read back as this same object.
 */
object ClosedByUser : CancellationReason() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    @JvmField
    val CREATOR: Parcelable.Creator<ClosedByUser> = object : Parcelable.Creator<ClosedByUser> {
        override fun createFromParcel(source: Parcel): ClosedByUser = ClosedByUser

        override fun newArray(size: Int): Array<ClosedByUser?> = arrayOfNulls(size)
    }
}
