/*
 * Runs TopUpPresenter's end-of-chain steps: case 0, the third handler given to o in submitTopUp,
 * completes the screen; any other id, used as case 1 in that chain, leaves the confirming state.
 */
package app.callbacks3;

import app.api2.PaymentType;
import app.events2.PaymentAction;

public final class TopUpFinalizer implements Vh.a_2 {
    public final TopUpPresenter owner;
    public final int caseId;

    public TopUpFinalizer(TopUpPresenter topUpPresenter, int i) {
        this.caseId = i;
        this.owner = topUpPresenter;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                TopUpPresenter topUpPresenter = this.owner;
                PaymentType paymentType = topUpPresenter.formState.paymentType;
                // For these two payment types the screen is not completed here and stays open.
                if (paymentType == PaymentType.BY_NATIVE_APPLE_PAY || paymentType == PaymentType.BY_STRIPE_APPLE_PAY) {
                    return;
                }
                topUpPresenter.onComplete();
                return;
            default:
                TopUpPresenter topUpPresenter2 = this.owner;
                // Clearing confirming first makes ENABLE_CONFIRM emit true ^ false, that is true,
                // alongside SHOW_PROGRESS false.
                topUpPresenter2.confirming = false;
                topUpPresenter2.emitActionWithValue(PaymentAction.SHOW_PROGRESS, Boolean.FALSE);
                topUpPresenter2.emitActionWithValue(PaymentAction.ENABLE_CONFIRM, Boolean.valueOf(true ^ topUpPresenter2.confirming));
                return;
        }
    }
}
