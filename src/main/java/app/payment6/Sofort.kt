package app.payment6

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel in intents and bundles; country is mutable.
 */
@Parcelize
data class Sofort(
    var country: String
) : Parcelable {
    // Written out as the parcelize plugin would generate it (the build runs without that plugin).
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(country)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sofort> = object : Parcelable.Creator<Sofort> {
            override fun createFromParcel(source: Parcel): Sofort = Sofort(source.readString()!!)
            override fun newArray(size: Int): Array<Sofort?> = arrayOfNulls(size)
        }
    }
}
