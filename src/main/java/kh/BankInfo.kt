/*
 * Parcelable pair of a bank prefix and a bank name, with equality, hashing and text built from
 * both fields.
 */
package kh

import android.os.Parcel
import android.os.Parcelable

class BankInfo(
    val prefix: String,
    val name: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, i: Int) {
        // A reader of this parcel has to take prefix and then name, the order they are written
        // here.
        dest.writeString(prefix)
        dest.writeString(name)
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is BankInfo -> return false
            prefix != other.prefix -> return false
            name != other.name -> return false
            else -> return true
        }
    }

    /**
     * Equal objects have equal prefix and name, so they always hash alike, as equals requires.
     */
    override fun hashCode() = prefix.hashCode() * 31 + name.hashCode()

    override fun toString() = "Bank(prefix=$prefix, name=$name)"

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BankInfo> = ig.O_2(4)
    }
}
