package keys

/** The Stripe keys a payment request is made with: the publishable key and, for a connected account, its id. */
data class ApiKeys(
    val publishableKey: String?,
    val stripeAccountId: String?
)
