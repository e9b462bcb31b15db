/*
 * Reacts to the outcomes of the add-card screen for one CreditCardStep. Kind 0 marks the card
 * store as shown. Kind 1 sets the flow's layoutDirection to RIGHT_TO_LEFT and activates the step.
 * Any other kind logs the error, sets LEFT_TO_RIGHT and clears the step's pipeline.
 */
package app.creditcard;

import Vh.f_2;

import app.checkout3.RideMapPresenter;

import app.events3.CardScanResult;

/**
 * One callback class serves three roles chosen by kind: 0 and 1 take the add-card screen (its
 * RideMapPresenter), any other value takes a Throwable.
 */
public final class CreditCardStepHandler implements f_2 {
    public final int kind;
    public final CreditCardStep owner;

    public CreditCardStepHandler(CreditCardStep step, int i) {
        this.kind = i;
        this.owner = step;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                RideMapPresenter presenter = ((app.checkout3.RideMapScreen) obj).presenter;
                this.owner.cardStore.shown = true;
                return;
            }
            case 1: {
                RideMapPresenter presenter = ((app.checkout3.RideMapScreen) obj).presenter;
                CreditCardStep step = this.owner;
                step.flow.layoutDirection = CardScanResult.RIGHT_TO_LEFT;
                step.activate();
                return;
            }
            default: {
                Throwable th = (Throwable) obj;
                CreditCardStep step = this.owner;
                step.logger.error("Error on show PassengerAddCreditCardController.", th);
                step.flow.layoutDirection = CardScanResult.LEFT_TO_RIGHT;
                // The step's pipeline is the controller's shared one, so this clears the whole
                // flow's pipeline, not just this step.
                step.getPipeline().clear();
                return;
            }
        }
    }
}
