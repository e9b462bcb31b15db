/*
 * Holds the arguments for handling a payment intent's next action, keyed by the payment intent
 * client secret, and flattens them into a Parcel. writeToParcel fixes the field order, and CREATOR
 * rebuilds instances through IndexedParcelCreator, so both sides must agree on that layout.
 */
package nextaction

import android.os.Parcel
import android.os.Parcelable
import creators.IndexedParcelCreator

data class PaymentIntentNextActionArgs(
    override val publishableKey: String,
    override val stripeAccountId: String?,
    override val enableLogging: Boolean,
    override val productUsage: LinkedHashSet<String>,
    override val includePaymentSheetNextHandlers: Boolean,
    val paymentIntentClientSecret: String,
    override val statusBarColor: Int?
) : NextActionArgs() {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order defines the parcel format, so any change here must be matched by the reading
     * side.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(publishableKey)
        dest.writeString(stripeAccountId)
        dest.writeInt(if (enableLogging) 1 else 0)
        // A count comes first so the reader knows how many strings follow, and they are written in
        // the set's insertion order.
        val size = productUsage.size
        dest.writeInt(size)
        productUsage.forEach {
            dest.writeString(it)
        }
        dest.writeInt(if (includePaymentSheetNextHandlers) 1 else 0)
        dest.writeString(paymentIntentClientSecret)
        // A leading 0 or 1 flag records whether a color follows, which keeps a null color apart
        // from any real int value.
        if (statusBarColor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(statusBarColor)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentIntentNextActionArgs> = IndexedParcelCreator(16)
    }
}
