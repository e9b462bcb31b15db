/*
 * Continues a top-up after TopUpPresenter.open3dsChallenge, casting its input to Boolean. On false
 * it returns Z2.g_2.u(di.o_2.a); on true it chains findPaymentByAccount for the payment's
 * reference into a TopUpPaymentStep, so handlePaymentStatus runs again on the looked-up data.
 */
package app.callbacks3;

import app.api2.PaymentType;
import app.payment5.TransactionData;

public final class TopUpConfirmStep implements Vh.i_2 {
    /**
     * 0 comes from the three redirect-url payment types and 1 from the ThreeDsPayment fallback; it
     * only picks TopUpPaymentStep case 6 or 5, and both just call handlePaymentStatus.
     */
    public final int caseId;
    public final PaymentType method;
    public final TopUpPresenter owner;
    public final TransactionData payment;

    public TopUpConfirmStep(TopUpPresenter topUpPresenter, TransactionData transactionData, PaymentType paymentType, int i) {
        this.caseId = i;
        this.owner = topUpPresenter;
        this.payment = transactionData;
        this.method = paymentType;
    }

    // Looks the payment up again only when the challenge reported success
    @Override
    public final Object apply(Object obj) {
        int i = this.caseId;
        PaymentType paymentType = this.method;
        Boolean bool = (Boolean) obj;
        switch (i) {
            case 0:
                if (!bool.booleanValue()) {
                    return Z2.g_2.u(di.o_2.a);
                }
                return Z2.g_2.u(new di.v_2(this.owner.findPaymentByAccount(this.payment.reference), new TopUpPaymentStep(this.owner, paymentType, 6), 0));
            default:
                if (!bool.booleanValue()) {
                    return Z2.g_2.u(di.o_2.a);
                }
                return Z2.g_2.u(new di.v_2(this.owner.findPaymentByAccount(this.payment.reference), new TopUpPaymentStep(this.owner, paymentType, 5), 0));
        }
    }
}
