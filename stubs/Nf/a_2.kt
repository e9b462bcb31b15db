package Nf

/** Stand-in for stripe-android's Bin (shortened Nf.a_2): the first digits of a card number. */
class a_2(@JvmField val value: String) {
    override fun toString(): String = value
}
