package app.payment6

/**
 * Why a Stripe SetupIntent was canceled, by the code the Stripe API sends in
 * "cancellation_reason".
 */
enum class CancellationReason(val code: String) {
    Duplicate("duplicate"),
    RequestedByCustomer("requested_by_customer"),
    Abandoned("abandoned");

    companion object {
        /** Every reason, for looking one up by its code. */
        @JvmField
        val all: List<CancellationReason> = values().toList()
    }
}
