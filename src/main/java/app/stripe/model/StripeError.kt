/*
 * Carries the fields of an error returned by the Stripe API and can cross process boundaries as a
 * Parcelable. StripeErrorCreator rebuilds it by reading fields in exactly the order writeToParcel
 * writes them, so the two must change together. toString prints every field by name for logging.
 */
package app.stripe.model

import text.MessageFormatter
import results.ParseResult
import android.os.Parcel
import android.os.Parcelable
import app.strings.TextFormatter
import java.io.Serializable

data class StripeError(
    val type: String?,
    val message: String?,
    val code: String?,
    val param: String?,
    val declineCode: String?,
    val charge: String?,
    val docUrl: String?,
    val extraFields: Map<String, String>?
) : ParseResult, Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }
    override fun toString(): String {
        // The builder helpers append values and labels alternately, so each call ends with the
        // label for the next field to be appended.
        val sb = MessageFormatter.startBuilder("StripeError(type=", type, ", message=", message, ", code=")
        TextFormatter.appendFields(sb, code, ", param=", param, ", declineCode=")
        TextFormatter.appendFields(sb, declineCode, ", charge=", charge, ", docUrl=")
        sb.append(docUrl)
        sb.append(", extraFields=")
        sb.append(extraFields)
        sb.append(")")
        return sb.toString()
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(message)
        dest.writeString(code)
        dest.writeString(param)
        dest.writeString(declineCode)
        dest.writeString(charge)
        dest.writeString(this.docUrl)
        // extraFields is written as a presence marker (0 or 1), then, when present, its size
        // followed by each key and its value. For example, {a=b} writes 1, 1, a, b, and the reader
        // must consume exactly this sequence.
        val v = extraFields
        if (v == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(v.size)
        for (element in v) {
            dest.writeString(element.key)
            dest.writeString(element.value)
        }
    }

    companion object {
        /**
         * Android finds the creator through a static field named CREATOR, so JvmField exposes it
         * as a plain static field rather than a getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StripeError> = StripeErrorCreator()
    }
}
