package pg

/** Stand-in for stripe-android's confirm params with card details (shortened pg.r_2). */
class r_2(
    clientSecret: String,
    @JvmField val paymentDetailsId: String,
    @JvmField val cvc: String?,
    returnUrl: String?,
    @JvmField val extra: String?,
) : s_2(clientSecret, returnUrl)
