package app.cancel

import android.os.Parcel
import android.os.Parcelable

/**
 * The user said the card cannot be scanned. It carries no data, so it parcels to nothing and
 * is read back as this same object.
 */
object UserCannotScan : CancellationReason() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    @JvmField
    val CREATOR: Parcelable.Creator<UserCannotScan> = object : Parcelable.Creator<UserCannotScan> {
        override fun createFromParcel(source: Parcel): UserCannotScan = UserCannotScan

        override fun newArray(size: Int): Array<UserCannotScan?> = arrayOfNulls(size)
    }
}
