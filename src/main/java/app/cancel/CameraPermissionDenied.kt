package app.cancel

import android.os.Parcel
import android.os.Parcelable

/**
 * The card scan was left because the camera permission was denied. It carries no data, so it
 * parcels to nothing and is read back as this same object.
 */
object CameraPermissionDenied : CancellationReason() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    @JvmField
    val CREATOR: Parcelable.Creator<CameraPermissionDenied> = object : Parcelable.Creator<CameraPermissionDenied> {
        override fun createFromParcel(source: Parcel): CameraPermissionDenied = CameraPermissionDenied

        override fun newArray(size: Int): Array<CameraPermissionDenied?> = arrayOfNulls(size)
    }
}
