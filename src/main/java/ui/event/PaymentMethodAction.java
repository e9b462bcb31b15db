/*
 * Payment method actions: exit, done, add, store, select cards or methods.
 */
package ui.event;

public enum PaymentMethodAction {
    EXIT,
    DONE,
    ADD_CARD,
    STORE_SELECTED_CARD,
    SELECT_STORED_CARD,
    SELECT_PAYMENT_METHOD
}
