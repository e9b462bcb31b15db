package location

import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable

/** The older form of a location update request: operation, request, listener binders and the callback that reports the status. */
class UpdateRequest(
    @JvmField val operation: Int,
    @JvmField val request: Parcelable?,
    @JvmField val listener: IBinder?,
    @JvmField val callback: IBinder?,
    @JvmField val pendingIntent: Parcelable?,
    @JvmField val statusCallback: IBinder?,
    @JvmField val tag: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(operation)
        dest.writeParcelable(request, flags)
        dest.writeStrongBinder(listener)
        dest.writeStrongBinder(callback)
        dest.writeParcelable(pendingIntent, flags)
        dest.writeStrongBinder(statusCallback)
        dest.writeString(tag)
    }
}
