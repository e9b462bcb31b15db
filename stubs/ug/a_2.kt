package ug

/** Stand-in for stripe-android's Link bank account details (shortened ug.a_2): a the account id, b its extra data. */
class a_2(@JvmField val a: String, @JvmField val b: d_2.Extra?) : d_2()
