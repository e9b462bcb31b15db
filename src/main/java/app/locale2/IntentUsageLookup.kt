package app.locale2

/** How a setup intent's payment method is meant to be used, by the code the payment API sends. */
enum class IntentUsageLookup(val code: String) {
    OnSession("on_session"),
    OffSession("off_session"),
    OneTime("one_time");

    override fun toString(): String = code

    companion object {
        /** The usage with that code; null for a missing or unknown code. */
        @JvmStatic
        fun fromCode(code: String?): IntentUsageLookup? = entries.firstOrNull { it.code == code }
    }
}
