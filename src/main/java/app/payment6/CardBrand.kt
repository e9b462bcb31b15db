package app.payment6

/**
 * The card brands the card range data names, by the value its "brand" field gives, with the name
 * shown to the user.
 */
enum class CardBrand(val value: String, val displayName: String) {
    VISA("VISA", "Visa"),
    MASTERCARD("MASTERCARD", "Mastercard"),
    AMERICAN_EXPRESS("AMERICAN_EXPRESS", "American Express"),
    JCB("JCB", "JCB"),
    DINERS_CLUB("DINERS_CLUB", "Diners Club"),
    DISCOVER("DISCOVER", "Discover"),
    UNIONPAY("UNIONPAY", "UnionPay"),
    CARTES_BANCAIRES("CARTES_BANCAIRES", "Cartes Bancaires"),
}
