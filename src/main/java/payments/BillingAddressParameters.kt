/*
 * Holds three billing-address options as a Parcelable value. It writes them in a fixed order and
 * compares instances by all three fields.
 */
package payments

import android.os.Parcel
import android.os.Parcelable
import parceling.IndexedCreator

class BillingAddressParameters(
    val isRequired: Boolean,
    val format: BillingAddressFormat,
    val isPhoneNumberRequired: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The booleans are written as 1 or 0 and the format as its enum name. Whatever reads the
     * parcel must read them back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isRequired) 1 else 0)
        dest.writeString(format.name)
        dest.writeInt(if (isPhoneNumberRequired) 1 else 0)
    }

    /**
     * Uses the same three fields as equals with a multiplier of 31, so equal instances always hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = isRequired.hashCode()
        result = 31 * result + format.hashCode()
        result = 31 * result + isPhoneNumberRequired.hashCode()
        return result
    }

    override fun toString(): String {
        return "BillingAddressParameters(isRequired=$isRequired, format=$format, isPhoneNumberRequired=$isPhoneNumberRequired)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillingAddressParameters) return false
        if (isRequired != other.isRequired) return false
        if (format != other.format) return false
        if (isPhoneNumberRequired != other.isPhoneNumberRequired) return false
        return true
    }

    companion object {
        /**
         * Parcels are rebuilt by IndexedCreator(19), so its reading order must match
         * writeToParcel.
         */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<BillingAddressParameters> =
            IndexedCreator(19) as Parcelable.Creator<BillingAddressParameters>
    }
}
