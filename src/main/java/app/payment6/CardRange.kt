package app.payment6

/**
 * A range of card numbers the card brand data lists: the account range, the card number's
 * length, the brand, and (when known) the issuing country.
 */
data class CardRange(
    val accountRange: AccountRange,
    val panLength: Int,
    val brand: CardBrand,
    val country: String?,
) : results.ParseResult
