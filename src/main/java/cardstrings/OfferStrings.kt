package cardstrings

/**
 * Texts of an offer card, each filled with the value it labels.
 */
interface OfferStrings {
    fun fixedPrice(price: String): String
    fun seats(seats: String): String
    fun duration(duration: String): String
}
