package app.payment6

import app.locale2.IntentStatusLookup
import app.locale2.IntentUsageLookup
import com.stripe.android.model.StripeIntent
import results.ParseResult

/**
 * A setup intent as the payment server's JSON gives it (its "object" is "setup_intent"): id,
 * cancellation reason, creation time, secret, status, usage, the attached payment method, its last
 * error, the method types it accepts and the next action the client must take.
 */
data class SetupIntent(
    val id: String?,
    val cancellationReason: CancellationReason?,
    val created: Long,
    val countryCode: String?,
    val clientSecret: String?,
    val description: String?,
    val isLiveMode: Boolean,
    val paymentMethod: Any?,
    val paymentMethodId: String?,
    val paymentMethodTypes: List<String>,
    val status: IntentStatusLookup?,
    val usage: IntentUsageLookup?,
    val lastSetupError: SetupError?,
    val unactivatedPaymentMethods: List<String>,
    val linkFundingSources: List<String>,
    val nextAction: ParseResult?,
    val rawPaymentMethodOptionsJsonString: String?,
) : ParseResult, ConfirmableIntent {
    /** The attached payment method, when it was parsed into one. */
    override fun paymentMethod(): ConfirmableIntent.Method? = paymentMethod as? ConfirmableIntent.Method

    override fun nextAction(): Any? = nextAction

    /** The status under the payment SDK's name for the same code. */
    override fun currentStatus(): StripeIntent.Status? =
        status?.let { lookup -> StripeIntent.Status.values().firstOrNull { it.code == lookup.code } }
}
