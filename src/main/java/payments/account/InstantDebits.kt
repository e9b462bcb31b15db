/*
 * A Parcelable payment account with an optional email and an optional session context, both
 * written to a Parcel in that order.
 */
package payments.account

import android.os.Parcel
import android.os.Parcelable
import creators.IndexedCreator
import parcel.ElementsSessionContext

data class InstantDebits(
    val email: String?,
    val elementsSessionContext: ElementsSessionContext?
) : Parcelable, PaymentAccount {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel has no field names, so whatever reads this must read email and then the context in
     * exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.email)
        dest.writeParcelable(this.elementsSessionContext, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstantDebits> =
            IndexedCreator(17)
    }
}
