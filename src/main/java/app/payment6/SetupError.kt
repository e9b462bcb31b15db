package app.payment6

/**
 * The last error of a setup intent, as the payment server reports it: its code, decline code,
 * documentation link, message, the parameter at fault, the payment method it concerns (as parsed
 * from the error's "payment_method" object) and its type.
 */
data class SetupError(
    val code: String?,
    val declineCode: String?,
    val docUrl: String?,
    val message: String?,
    val param: String?,
    val paymentMethod: Any?,
    val type: SetupErrorType?,
)
