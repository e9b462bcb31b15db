package app.payment6

import com.stripe.android.model.StripeIntent

/**
 * A payment or setup intent that is confirmed with a payment method: the method attached to it,
 * the next action the client has to take (null for none) and its status.
 */
interface ConfirmableIntent {
    fun paymentMethod(): Method?

    fun nextAction(): Any?

    fun currentStatus(): StripeIntent.Status?

    /** A payment method attached to an intent: its id and kind. */
    class Method(
        @JvmField val id: String?,
        @JvmField val type: Money?,
    )
}
