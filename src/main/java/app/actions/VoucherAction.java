package app.actions;

/**
 * User actions of the payment code (voucher) screen: leave, copy the code, get a new code.
 */
public enum VoucherAction {
    EXIT,
    COPY_CODE_TO_CLIPBOARD,
    REGENERATE_CODE
}
