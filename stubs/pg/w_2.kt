package pg

/** Stand-in for stripe-android's Link consumer details sent with a sign-up (shortened pg.w_2): field values by name. */
class w_2(@JvmField val values: Map<String, String>)
