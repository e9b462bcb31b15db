package app.payment6

/** A Stripe intent as the 3DS2 launcher reads it: the next action the customer has to complete (null for none). */
interface PaymentIntentData {
    fun nextAction(): Any?
}
