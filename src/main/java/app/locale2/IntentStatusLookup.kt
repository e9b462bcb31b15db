package app.locale2

/** The status of a payment or setup intent, by the code the payment API sends. */
enum class IntentStatusLookup(val code: String) {
    Canceled("canceled"),
    Processing("processing"),
    RequiresAction("requires_action"),
    RequiresConfirmation("requires_confirmation"),
    RequiresPaymentMethod("requires_payment_method"),
    Succeeded("succeeded"),
    RequiresCapture("requires_capture");

    override fun toString(): String = code

    companion object {
        /** The status with that code; null for a missing or unknown code. */
        @JvmStatic
        fun fromCode(code: String?): IntentStatusLookup? = entries.firstOrNull { it.code == code }
    }
}
