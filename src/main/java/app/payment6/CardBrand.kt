package app.payment6

/**
 * The card brands the card brand data names for an account range; value is the brand as the
 * data spells it (a range whose brand matches none is dropped).
 */
enum class CardBrand(val value: String) {
    VISA("VISA"),
    MASTERCARD("MASTERCARD"),
    AMERICAN_EXPRESS("AMERICAN_EXPRESS"),
    JCB("JCB"),
    DINERS_CLUB("DINERS_CLUB"),
    DISCOVER("DISCOVER"),
    UNIONPAY("UNIONPAY"),
    CARTES_BANCAIRES("CARTES_BANCAIRES"),
}
