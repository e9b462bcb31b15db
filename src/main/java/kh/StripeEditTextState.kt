/*
 * Saved state of an edit text: the parent's Parcelable state plus an error message and whether to
 * show it, with equality, hashing and text over all three.
 */
package kh

import android.os.Parcel
import android.os.Parcelable

class StripeEditTextState(
    val superState: Parcelable?,
    val errorMessage: String?,
    val shouldShowError: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeParcelable(superState, i)
        parcel.writeString(errorMessage)
        // The flag is written as int 1 or 0, and a reader must take superState, message and flag
        // in this order.
        parcel.writeInt(if (shouldShowError) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is StripeEditTextState -> return false
            superState != other.superState -> return false
            errorMessage != other.errorMessage -> return false
            shouldShowError != other.shouldShowError -> return false
            else -> return true
        }
    }

    override fun hashCode(): Int {
        var i = superState?.hashCode() ?: 0
        i = i * 31 + (errorMessage?.hashCode() ?: 0)
        // Example: a null state and a null message with true hash to 1231, which is Boolean's hash
        // for true.
        i = i * 31 + shouldShowError.hashCode()
        return i
    }

    override fun toString() = "StripeEditTextState(superState=$superState, errorMessage=$errorMessage, shouldShowError=$shouldShowError)"

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<StripeEditTextState> = ig.O_2(9)
    }
}
