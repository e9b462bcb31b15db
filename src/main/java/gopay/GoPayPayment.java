package gopay;

import app.payment5.TransactionData;

/**
 * Copies a top-up transaction and adds the GoPay deeplink the payer opens to confirm; it stays
 * null until a caller assigns it (no deeplink: nothing to confirm in the GoPay app).
 */
public final class GoPayPayment extends TransactionData {
    public String deeplink;

    public GoPayPayment(TransactionData transactionData) {
        super(transactionData);
    }
}
