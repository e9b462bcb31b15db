package payments.account

import android.os.Parcel
import android.os.Parcelable
import creators.IndexedCreator
import parcel.ElementsSessionContext

/**
 * US bank account details.
 *
 * @param [name] the users name
 * @param [email] optional email
 * @param [elementsSessionContext] the context of the elements session
 */
data class USBankAccountInternal(
    val name: String,
    val email: String?,
    val elementsSessionContext: ElementsSessionContext?
) : Parcelable, PaymentAccount {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written as name, email, then elementsSessionContext. CREATOR must read them in
     * exactly this order or later fields are misread. Email and context may be null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
        dest.writeString(this.email)
        dest.writeParcelable(this.elementsSessionContext, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<USBankAccountInternal> =
            IndexedCreator(19)
    }
}
