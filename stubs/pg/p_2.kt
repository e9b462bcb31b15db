package pg

/** Stand-in for stripe-android's Link consumer sign-up params (shortened pg.p_2): the fields the request sends. */
class p_2(
    @JvmField val primaryText: String?,
    @JvmField val extraText: String?,
    @JvmField val secondaryText: String?,
    @JvmField val tertiaryText: String?,
    @JvmField val details: w_2?,
    @JvmField val reference: String?,
    @JvmField val count: Int?,
    @JvmField val note: String?,
)
