/*
 * Payment row kinds that the presenter switches on to choose events and bindings.
 */
package payment;

public enum PaymentType {
    CREDIT_CARD,
    CREDIT_CARD_EMPTY,
    WALLET,
    TERMINAL,
    CASH,
    CORPORATE_ACCOUNT,
    APPLE_PAY
}
