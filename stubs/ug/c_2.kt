package ug

/** Stand-in for stripe-android's Link card details with extra data (shortened ug.c_2): a the card id, b its cvc, c the extra data. */
class c_2(@JvmField val a: String, @JvmField val b: String?, @JvmField val c: d_2.Extra?) : d_2()
