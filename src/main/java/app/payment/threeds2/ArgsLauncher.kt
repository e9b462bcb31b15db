package app.payment.threeds2

/**
 * Starts a payment screen with its arguments.
 */
interface ArgsLauncher {
    fun launch(input: Any?)
}
