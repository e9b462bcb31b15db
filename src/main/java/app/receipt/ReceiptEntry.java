package app.receipt;

import app.payment5.TransactionData;

/**
 * Copies an existing transaction and adds the link the payment is completed at, null until a caller
 * assigns it.
 */
public final class ReceiptEntry extends TransactionData {
    public String paymentLink;

    public ReceiptEntry(TransactionData transactionData) {
        super(transactionData);
    }
}
