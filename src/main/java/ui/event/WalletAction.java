/*
 * Wallet actions: exit, top up, or change the payment method.
 */
package ui.event;

public enum WalletAction {
    EXIT,
    TOP_UP,
    CHANGE_PAYMENT_METHOD
}
