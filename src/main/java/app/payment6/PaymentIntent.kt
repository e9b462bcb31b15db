package app.payment6

import app.api2.PaymentErrorType
import com.stripe.android.model.StripeIntent

/**
 * A payment intent as the payment error messages read it: its status, the payment method attached
 * to it, its last error and the next action the client has to take.
 */
class PaymentIntent(
    @JvmField val id: String?,
    @JvmField val intentStatus: StripeIntent.Status?,
    @JvmField val attachedPaymentMethod: ConfirmableIntent.Method?,
    @JvmField val lastError: Error?,
    @JvmField val pendingAction: Any?,
) : ConfirmableIntent {

    /** The last error of a payment intent: its code, kind and the server's message. */
    class Error(
        @JvmField val code: String?,
        @JvmField val type: PaymentErrorType?,
        @JvmField val message: String?,
    )

    override fun paymentMethod(): ConfirmableIntent.Method? = attachedPaymentMethod

    override fun nextAction(): Any? = pendingAction

    override fun currentStatus(): StripeIntent.Status? = intentStatus
}
