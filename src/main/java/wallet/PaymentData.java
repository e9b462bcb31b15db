package wallet;

import app.payment5.TransactionData;

/**
 * A wallet payment order as the wallet screens read it: a copy of the transaction data.
 */
public final class PaymentData extends TransactionData {
    public PaymentData(TransactionData transactionData) {
        super(transactionData);
    }
}
