package pg

/** Stand-in for stripe-android's confirm params of an intent (shortened pg.s_2): the client secret and the return url. */
abstract class s_2(@JvmField val clientSecret: String, @JvmField val returnUrl: String?)
