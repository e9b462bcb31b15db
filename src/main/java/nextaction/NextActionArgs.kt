package nextaction

import android.os.Bundle
import android.os.Parcelable

/**
 * What the screen that handles a Stripe intent's next action is started with: the keys and
 * settings shared by the payment and setup intent forms.
 */
abstract class NextActionArgs : Parcelable {
    abstract val publishableKey: String
    abstract val stripeAccountId: String?
    abstract val enableLogging: Boolean
    abstract val productUsage: LinkedHashSet<String>
    abstract val includePaymentSheetNextHandlers: Boolean
    abstract val statusBarColor: Int?

    /** The args as intent extras, under [EXTRA_ARGS]. */
    fun toBundle(): Bundle = Bundle().apply { putParcelable(EXTRA_ARGS, this@NextActionArgs) }

    companion object {
        const val EXTRA_ARGS = "extra_args"
    }
}
