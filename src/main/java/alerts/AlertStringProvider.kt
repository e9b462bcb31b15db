package alerts

/**
 * Texts the app shows in its alerts.
 */
interface AlertStringProvider {
    val paymentDeclinedMessage: String
}
