// Written from its caller MultiStepAction (kind 23): maps the server's answer to a mobile-money wallet top-up (M-Pesa, MTN) to the payment order it created.
package app.dispatch;

import app.api2.PaymentMethod3;
import app.api2.WalletTopUpResponse;
import app.locale.ServiceBundle;
import app.payment5.TransactionData;

/**
 * A mapper over the top-up's wallet API and payment method, by kind: 23 gives the payment order of
 * a WalletTopUpResponse; a mobile-money top-up is confirmed on the phone, so the order carries no
 * link to open.
 */
public final class IndexedMapper implements Vh.i_2 {
    public final int kind;
    public final ServiceBundle walletApi;
    public final PaymentMethod3 paymentMethod;

    public IndexedMapper(int kind, ServiceBundle walletApi, PaymentMethod3 paymentMethod) {
        this.kind = kind;
        this.walletApi = walletApi;
        this.paymentMethod = paymentMethod;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 23) {
            throw new IllegalStateException("IndexedMapper kind " + kind + " maps no value");
        }
        return new TransactionData(((WalletTopUpResponse) value).paymentOrder);
    }
}
