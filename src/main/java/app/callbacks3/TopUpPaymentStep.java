/*
 * Feeds a payment, looked up again or returned by a flow, back into
 * TopUpPresenter.handlePaymentStatus with the payment type it was built with, so each status round
 * can trigger the next. Only case 0 does extra work.
 */
package app.callbacks3;

import app.api2.PaymentType;
import app.payment5.TransactionData;

public final class TopUpPaymentStep implements Vh.i_2 {
    public final PaymentType method;
    /**
     * Ids mark which path built the step: 1 after a status-4 re-lookup, 2 to 4 after the per-type
     * flows in handlePaymentStatus, 5 and 6 from TopUpConfirmStep.
     */
    public final int caseId;
    public final TopUpPresenter owner;

    public TopUpPaymentStep(TopUpPresenter topUpPresenter, PaymentType paymentType, int i) {
        this.caseId = i;
        this.owner = topUpPresenter;
        this.method = paymentType;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.caseId;
        TopUpPresenter topUpPresenter = this.owner;
        PaymentType paymentType = this.method;
        switch (i) {
            case 0:
                TransactionData transactionData = (TransactionData) obj;
                // Written before handlePaymentStatus, so the id is stored even when that call
                // returns an error for a rejected status.
                topUpPresenter.orderStore.prefs.putString("PAYMENT_ORDER_ID", transactionData.reference.toString());
                return topUpPresenter.handlePaymentStatus(transactionData, paymentType);
            case 1:
                return topUpPresenter.handlePaymentStatus((TransactionData) obj, paymentType);
            case 2:
                return topUpPresenter.handlePaymentStatus((TransactionData) obj, paymentType);
            case 3:
                return topUpPresenter.handlePaymentStatus((TransactionData) obj, paymentType);
            case 4:
                return topUpPresenter.handlePaymentStatus((TransactionData) obj, paymentType);
            case 5:
                return topUpPresenter.handlePaymentStatus((TransactionData) obj, paymentType);
            default:
                return topUpPresenter.handlePaymentStatus((TransactionData) obj, paymentType);
        }
    }
}
