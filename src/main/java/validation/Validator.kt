package validation

/**
 * Tells whether a card number (digits only) can be a real card's number.
 */
interface Validator {
    fun isValidPan(pan: String): Boolean

    companion object {
        /** The check every number must pass: the Luhn checksum, over at least 12 digits. */
        @JvmField
        val defaultValidator: Validator = object : Validator {
            override fun isValidPan(pan: String): Boolean {
                if (pan.length < 12 || pan.any { !it.isDigit() }) {
                    return false
                }
                var sum = 0
                var double = false
                for (i in pan.length - 1 downTo 0) {
                    var digit = pan[i] - '0'
                    if (double) {
                        digit *= 2
                        if (digit > 9) digit -= 9
                    }
                    sum += digit
                    double = !double
                }
                return sum % 10 == 0
            }
        }
    }
}
