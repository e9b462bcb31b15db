package pg

/** Stand-in for stripe-android's AccountRange (shortened pg.b_2): a card number range and its brand. */
class b_2(@JvmField val low: String, @JvmField val high: String, @JvmField val panLength: Int, @JvmField val brand: String?) {
    /** True when the number's leading digits fall in this range. */
    fun matches(cardNumber: String): Boolean {
        val prefix = cardNumber.take(low.length).padEnd(low.length, '0')
        return prefix >= low && prefix <= high
    }
}
