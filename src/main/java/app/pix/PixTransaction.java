package app.pix;

import app.payment5.TransactionData;

/**
 * Copies an existing transaction and adds the Pix code the payer copies into their bank app; the
 * code stays null until a caller assigns it.
 */
public class PixTransaction extends wallet.PaymentData {
    public String pixCode;

    public PixTransaction(TransactionData transactionData) {
        super(transactionData);
    }
}
