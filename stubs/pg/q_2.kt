package pg

/** Stand-in for stripe-android's confirm params with bank account details (shortened pg.q_2). */
class q_2(
    clientSecret: String,
    @JvmField val paymentDetailsId: String,
    returnUrl: String?,
    @JvmField val extra: String?,
) : s_2(clientSecret, returnUrl)
