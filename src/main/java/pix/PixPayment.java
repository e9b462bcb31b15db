package pix;

import app.payment5.TransactionData;

/**
 * Copies a top-up transaction and adds the Pix code the payer copies into their bank app; the
 * code stays null until a caller assigns it.
 */
public final class PixPayment extends TransactionData {
    public String pixCode;

    public PixPayment(TransactionData transactionData) {
        super(transactionData);
    }
}
