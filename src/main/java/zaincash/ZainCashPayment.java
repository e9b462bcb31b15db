package zaincash;

import app.payment5.TransactionData;

/**
 * Copies a top-up transaction and adds the ZainCash page the payer is sent to; it stays null
 * until a caller assigns it.
 */
public final class ZainCashPayment extends TransactionData {
    public String redirectUrl;

    public ZainCashPayment(TransactionData transactionData) {
        super(transactionData);
    }
}
