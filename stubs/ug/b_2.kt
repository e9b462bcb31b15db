package ug

/** Stand-in for stripe-android's Link card details (shortened ug.b_2): a the card id, b its cvc. */
class b_2(@JvmField val a: String, @JvmField val b: String?) : d_2()
