package payments

/** How much of the billing address Google Pay is asked for: the minimal form or the full address. */
enum class BillingAddressFormat(val code: String) {
    Min("MIN"),
    Full("FULL"),
}
