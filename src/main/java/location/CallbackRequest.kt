package location

import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable

/** A request to the location service about a callback: the operation, the request, the callback binder and a tag. */
class CallbackRequest(
    @JvmField val operation: Int,
    @JvmField val request: Parcelable?,
    @JvmField val callback: IBinder?,
    @JvmField val pendingIntent: Parcelable?,
    @JvmField val tag: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(operation)
        dest.writeParcelable(request, flags)
        dest.writeStrongBinder(callback)
        dest.writeParcelable(pendingIntent, flags)
        dest.writeString(tag)
    }
}
