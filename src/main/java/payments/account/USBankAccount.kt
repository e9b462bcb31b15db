package payments.account

import android.os.Parcel
import android.os.Parcelable
import creators.IndexedCreator

/**
 * US bank account details.
 *
 * @param [name] the users name
 * @param [email] optional email
 */
data class USBankAccount(
    val name: String,
    val email: String?
) : Parcelable, PaymentAccount {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written as name then email; CREATOR must read them back in that order. Email may
     * be null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
        dest.writeString(this.email)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<USBankAccount> =
            IndexedCreator(18)
    }
}
