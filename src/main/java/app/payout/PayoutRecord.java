package app.payout;

import app.payment5.TransactionData;

/**
 * A payout provider's copy of an existing transaction; adds the link the payment is completed at, null until a caller
 * assigns it.
 */
public final class PayoutRecord extends TransactionData {
    public String paymentLink;

    public PayoutRecord(TransactionData transactionData) {
        super(transactionData);
    }
}
