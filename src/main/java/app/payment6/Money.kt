package app.payment6

/**
 * Kinds of payment method a payment intent can carry, with the code the payment API uses for
 * each and whether a saved method of that kind can be charged again.
 */
enum class Money(@JvmField val code: String, @JvmField val isReusable: Boolean) {
    Card("card", true),
    CardPresent("card_present", false),
    Ideal("ideal", false),
    SepaDebit("sepa_debit", true),
    BacsDebit("bacs_debit", true),
    Sofort("sofort", false),
    Bancontact("bancontact", false),
    Giropay("giropay", false),
    Eps("eps", false),
    P24("p24", false),
    Alipay("alipay", false),
    WeChatPay("wechat_pay", false),
    Upi("upi", false);

    /**
     * Whether a payment of this kind settles later, so an intent may wait on an action of the
     * customer without the payment having failed (the debit kinds and Sofort).
     */
    val allowsPendingAction: Boolean
        get() = this == SepaDebit || this == BacsDebit || this == Sofort

    companion object {
        /** The kind with the given API code, or null when there is none. */
        @JvmStatic
        fun fromCode(code: String?): Money? = values().firstOrNull { it.code == code }
    }
}
