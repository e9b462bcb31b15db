package parceling

import android.os.Parcel
import android.os.Parcelable
import payments.BillingAddressFormat
import payments.BillingAddressParameters

/**
 * Rebuilds payment parameters from a parcel in the order their writeToParcel wrote them; 19 is
 * the billing address parameters (required flag, format name, phone flag).
 */
class IndexedCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(source: Parcel): Any = when (kind) {
        19 -> BillingAddressParameters(
            source.readInt() != 0,
            BillingAddressFormat.valueOf(source.readString()!!),
            source.readInt() != 0,
        )
        else -> throw IllegalArgumentException("No parcelable type for kind $kind")
    }

    override fun newArray(size: Int): Array<Any?> = when (kind) {
        19 -> arrayOfNulls<BillingAddressParameters>(size)
        else -> throw IllegalArgumentException("No parcelable type for kind $kind")
    } as Array<Any?>
}
