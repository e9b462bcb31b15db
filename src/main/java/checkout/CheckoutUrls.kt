package checkout

/**
 * The URLs a hosted checkout page ends on: the one it returns to when paid, and the one it goes
 * to when cancelled.
 */
data class CheckoutUrls(
    @JvmField val returnUrl: String,
    @JvmField val cancelUrl: String,
)
