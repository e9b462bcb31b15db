package location

import android.os.IBinder
import android.os.Parcel

/** Proxy of the remote location service: builds request parcels and sends them under a call code. */
class LocationService(private val remote: IBinder, private val descriptor: String) {

    /** A parcel that already carries the service's interface token. */
    fun obtainParcel(): Parcel {
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(descriptor)
        return parcel
    }

    /** Sends [data] as a one-way call [code] and recycles it. */
    fun transact(data: Parcel, code: Int) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            data.recycle()
        }
    }
}
