package threeds;

import app.payment5.TransactionData;

/**
 * Copies a card top-up transaction and adds the 3-D Secure challenge page the payer is sent to;
 * it stays null until a caller assigns it.
 */
public final class ThreeDsPayment extends TransactionData {
    public String redirectUrl;

    public ThreeDsPayment(TransactionData transactionData) {
        super(transactionData);
    }
}
