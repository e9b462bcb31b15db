package intents

import com.stripe.android.model.StripeIntent

/** A Stripe payment or setup intent as the next-action flow reads it: status, next action and payment method. */
class StripeIntentModel(
    val id: String?,
    val status: StripeIntent.Status?,
    val nextActionType: StripeIntent.NextActionType?,
    /** The data of the pending next action; null when the intent asks for none. */
    val nextActionData: Any?,
    val paymentMethod: PaymentMethodInfo?,
) {
    /** The payment method attached to the intent. */
    class PaymentMethodInfo(val id: String?, val details: Details?)

    /** What is known about the payment method's use: [confirmed] once the customer confirmed it. */
    class Details(val confirmed: Boolean)
}
