package strings

/**
 * Card and payment-method labels, in the language of the set that gives them.
 */
interface LocalizedStrings {
    val addCreditCardLabel: String

    val changePaymentMethodLabel: String
}
