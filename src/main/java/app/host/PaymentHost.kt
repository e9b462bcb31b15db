package app.host

/**
 * The screen a payment authentication is started from (an activity or a fragment host); attempts
 * is how many tries were made so far, null when it is not known.
 */
interface PaymentHost {
    val attempts: Int?
}
