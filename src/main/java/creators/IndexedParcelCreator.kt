package creators

import android.os.Parcel
import android.os.Parcelable
import nextaction.PaymentIntentNextActionArgs
import nextaction.SetupIntentNextActionArgs

/**
 * Rebuilds next-action args from a parcel in the order their writeToParcel wrote them; 16 is the
 * payment intent form, 17 the setup intent form.
 */
class IndexedParcelCreator<T>(@JvmField val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T {
        val publishableKey = source.readString()!!
        val stripeAccountId = source.readString()
        val enableLogging = source.readInt() != 0
        val count = source.readInt()
        val productUsage = LinkedHashSet<String>(count)
        repeat(count) { productUsage.add(source.readString()!!) }
        val includePaymentSheetNextHandlers = source.readInt() != 0
        val clientSecret = source.readString()!!
        val statusBarColor = if (source.readInt() == 0) null else source.readInt()
        return when (kind) {
            16 -> PaymentIntentNextActionArgs(
                publishableKey, stripeAccountId, enableLogging, productUsage,
                includePaymentSheetNextHandlers, clientSecret, statusBarColor,
            )
            17 -> SetupIntentNextActionArgs(
                publishableKey, stripeAccountId, enableLogging, productUsage,
                includePaymentSheetNextHandlers, clientSecret, statusBarColor,
            )
            else -> throw IllegalArgumentException("No parcelable type for kind $kind")
        } as T
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        16 -> arrayOfNulls<PaymentIntentNextActionArgs>(size)
        17 -> arrayOfNulls<SetupIntentNextActionArgs>(size)
        else -> throw IllegalArgumentException("No parcelable type for kind $kind")
    } as Array<T?>
}
