package app.cancel

import android.os.Parcel
import android.os.Parcelable

/**
 * The card scan was left with the back button. It carries no data, so it parcels to nothing and
 * is read back as this same object.
 */
object BackPressed : CancellationReason() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    @JvmField
    val CREATOR: Parcelable.Creator<BackPressed> = object : Parcelable.Creator<BackPressed> {
        override fun createFromParcel(source: Parcel): BackPressed = BackPressed

        override fun newArray(size: Int): Array<BackPressed?> = arrayOfNulls(size)
    }
}
