package parcel

import android.os.Parcel
import android.os.Parcelable

/**
 * The payment session a bank-account link was started from: its amount (minor units) and currency.
 */
data class ElementsSessionContext(
    val amount: Long?,
    val currency: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(amount)
        dest.writeString(currency)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ElementsSessionContext> = object : Parcelable.Creator<ElementsSessionContext> {
            override fun createFromParcel(source: Parcel): ElementsSessionContext =
                ElementsSessionContext(source.readValue(Long::class.java.classLoader) as Long?, source.readString())

            override fun newArray(size: Int): Array<ElementsSessionContext?> = arrayOfNulls(size)
        }
    }
}
