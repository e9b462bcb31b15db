package creators

import android.os.Parcel
import android.os.Parcelable
import parcel.ElementsSessionContext
import payments.account.InstantDebits
import payments.account.USBankAccount
import payments.account.USBankAccountInternal

/**
 * Rebuilds bank-account payment details from a parcel, reading the fields in the order their
 * writeToParcel wrote them: 17 instant debits, 18 a US bank account, 19 its internal form.
 */
class IndexedCreator<T>(@JvmField val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        17 -> InstantDebits(
            source.readString(),
            source.readParcelable<ElementsSessionContext>(ElementsSessionContext::class.java.classLoader),
        )
        18 -> USBankAccount(source.readString()!!, source.readString())
        19 -> USBankAccountInternal(
            source.readString()!!,
            source.readString(),
            source.readParcelable<ElementsSessionContext>(ElementsSessionContext::class.java.classLoader),
        )
        else -> throw IllegalArgumentException("No parcelable type for kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        17 -> arrayOfNulls<InstantDebits>(size)
        18 -> arrayOfNulls<USBankAccount>(size)
        19 -> arrayOfNulls<USBankAccountInternal>(size)
        else -> throw IllegalArgumentException("No parcelable type for kind $kind")
    } as Array<T?>
}
