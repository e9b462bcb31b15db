package app.actions;

/**
 * User actions of the payment code (voucher) screen: leave, copy the code, get a new code (CheckoutPresenter
 * sends them, BinaryFactory 28 wraps them in a PaymentCodeIntent, PaymentCodePresenter switches on their ordinal).
 */
public enum VoucherAction {
    EXIT,
    COPY_CODE_TO_CLIPBOARD,
    REGENERATE_CODE
}
