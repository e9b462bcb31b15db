/*
 * Rebuilds Args from a Parcel by reading fields in the order Args.writeToParcel wrote them.
 */
package app.dorralia

import toolbar.ToolbarCustomization
import android.os.Parcel
import android.os.Parcelable

class ArgsCreator : Parcelable.Creator<Args> {
    /**
     * A null read for objectId, clientSecret, url or publishableKey becomes an empty string via
     * orEmpty. Any nonzero byte reads as true.
     */
    override fun createFromParcel(parcel: Parcel) = Args(
        parcel.readString().orEmpty(),
        parcel.readInt(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString(),
        parcel.readByte().toInt() != 0,
        parcel.readParcelable(ToolbarCustomization::class.java.classLoader),
        parcel.readString(),
        parcel.readByte().toInt() != 0,
        parcel.readByte().toInt() != 0,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString().orEmpty(),
        parcel.readByte().toInt() != 0,
        parcel.readString(),
        parcel.readByte().toInt() != 0
    )

    /**
     * The array starts out filled with nulls.
     */
    override fun newArray(size: Int): Array<Args?> = arrayOfNulls(size)
}
