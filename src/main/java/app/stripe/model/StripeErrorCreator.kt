/*
 * Rebuilds a StripeError from a parcel by reading the seven strings in the order writeToParcel
 * wrote them, followed by the optional extra-fields map.
 */
package app.stripe.model


import java.util.LinkedHashMap
import android.os.Parcel
import android.os.Parcelable

class StripeErrorCreator : Parcelable.Creator<StripeError> {
    override fun createFromParcel(parcel: Parcel): StripeError {
        val type = parcel.readString()
        val message = parcel.readString()
        val code = parcel.readString()
        val param = parcel.readString()
        val declineCode = parcel.readString()
        val charge = parcel.readString()
        val docUrl = parcel.readString()

        // The map stays null when the presence marker is 0, so a missing map comes back as null
        // rather than as an empty map. LinkedHashMap keeps the entries in the order they were
        // written.
        var map: LinkedHashMap<String?, String?>? = null
        if (parcel.readInt() != 0) {
            val count = parcel.readInt()
            map = LinkedHashMap(count)
            for (i in 0 until count) {
                val fieldKey = parcel.readString()
                val fieldValue = parcel.readString()
                map.put(fieldKey, fieldValue)
            }
        }

        return StripeError(type, message, code, param, declineCode, charge, docUrl, map as Map<String, String>?)
    }

    /**
     * Returns an array of the requested size with every slot null, as Parcelable.Creator requires.
     */
    override fun newArray(size: Int): Array<StripeError?> {
        return arrayOfNulls<StripeError>(size)
    }
}
