package app.payment6

/**
 * A range of card number prefixes, from low to high (both as digit strings of equal length), that
 * a card brand's numbers fall into.
 */
data class AccountRange(val low: String, val high: String) {

    /** Whether the number's leading digits lie within the range. */
    fun matches(cardNumber: String): Boolean {
        val digits = cardNumber.filter { it.isDigit() }
        if (digits.length < low.length) return false
        val prefix = digits.substring(0, low.length).toBigInteger()
        return prefix >= low.toBigInteger() && prefix <= high.toBigInteger()
    }
}
