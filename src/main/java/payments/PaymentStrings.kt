package payments

/** The payment texts a localized strings set gives: the "Payment" label. */
interface PaymentStrings {
    val payment: String
}
