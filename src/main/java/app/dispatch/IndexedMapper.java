// Written from its caller MultiStepAction (kind 23): maps the server's answer to a mobile-money wallet top-up (M-Pesa, MTN) to the payment order it created.
package app.dispatch;

import app.api2.PaymentMethod3;
import app.api2.WalletTopUpResponse;
import app.locale.ServiceBundle;

/**
 * A mapper over the top-up's wallet API and payment method, by kind: 23 gives the payment of a
 * WalletTopUpResponse's order with the instructions the provider sent (M-Pesa's or MTN's response
 * data, as the method's provider view reads it): a mobile-money top-up is confirmed on the phone.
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
        app.api2.ApiPaymentOrder order = ((WalletTopUpResponse) value).paymentOrder;
        app.instructions.InstructionPaymentData data = (app.instructions.InstructionPaymentData) new app.factory.ProviderFactory(
                new app.messages.MessageRegistry2(), paymentMethod == PaymentMethod3.BY_MPESA ? 5 : 6).createProvider(order);
        mobilemoney.MobileMoneyPayment payment = new mobilemoney.MobileMoneyPayment(data);
        payment.payload = data.instruction;
        return payment;
    }
}
