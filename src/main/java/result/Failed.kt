/*
 * Failure state that can be sent through a Parcel. Only the error is written, as a Serializable,
 * and CREATOR comes from ParcelCreator(13).
 */
package result

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreator

/**
 * Failed outcome carrying the error that caused it.
 */
data class Failed(val error: Throwable) : ResultState() {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Failed> = ParcelCreator(13) as Parcelable.Creator<Failed>
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This is the only value written, so reading it back must take exactly one Serializable.
        dest.writeSerializable(error)
    }

    override fun describeContents(): Int {
        return 0
    }
}
