/*
 * Wallet menu actions: about, wallet, merchant, currency and action selection, top-up, and closing
 * the processing dialog.
 */
package ui.event;

public enum WalletMenuAction {
    EXIT,
    ABOUT,
    SELECT_WALLET,
    CREATE_WALLET,
    TOP_UP_WALLET,
    SELECT_MERCHANT,
    SHOW_MORE_MERCHANTS,
    SELECT_CURRENCY,
    SELECT_ACTION,
    CLOSE_WALLET_PAYMENT_PROCESSING_DIALOG
}
