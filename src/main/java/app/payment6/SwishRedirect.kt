package app.payment6

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A payment redirect that carries the Swish mobile authentication URL.
 */
@Parcelize
data class SwishRedirect(
    val mobileAuthUrl: String
) : PaymentRedirect() {
    // Written out as the parcelize plugin would generate it (the build runs without that plugin).
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mobileAuthUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SwishRedirect> = object : Parcelable.Creator<SwishRedirect> {
            override fun createFromParcel(source: Parcel): SwishRedirect = SwishRedirect(source.readString()!!)
            override fun newArray(size: Int): Array<SwishRedirect?> = arrayOfNulls(size)
        }
    }
}
