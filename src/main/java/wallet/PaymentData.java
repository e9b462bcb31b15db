package wallet;

import app.payment5.TransactionData;

/**
 * A wallet payment order as the wallet screens read it: a copy of the transaction data. A Pix top-up's
 * order (app.pix.PixTransaction) is one (ReferralAdapter 27 reads the new code's order as one).
 */
public class PaymentData extends TransactionData {
    public PaymentData(TransactionData transactionData) {
        super(transactionData);
    }
}
