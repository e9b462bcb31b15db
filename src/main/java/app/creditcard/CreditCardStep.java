/*
 * A pipeline step that opens the add-card screen as a child of the controller. It counts as
 * complete when a submission is under way, when the brand hides credit-card sign-up, or when a
 * saved card already matches the default payment gateway. execute() does nothing until the step is
 * ready; then it opens the screen and wires CreditCardStepHandler kinds 0, 1 and 2, plus
 * ActionRunner 25, to its outcomes.
 */
package app.creditcard;

import app.signup.ManagedStep;

import app.tasks.ActionRunner;

import app.checkout3.ActionConsumer;

import app.api2.BrandConfig;
import app.api2.Visibility;

import cardstore.CardStore;

import app.checkout.flow.Controller;

import app.log.MultiSupplier;

public final class CreditCardStep extends ManagedStep {
    public final AddCreditCardController controller;
    public final CardStore cardStore;

    /**
     * The first argument is kept as controller; the second goes to ManagedStep and is what
     * isComplete() and execute() read through flow.
     */
    public CreditCardStep(AddCreditCardController addCreditCardController, AddCreditCardController addCreditCardController2, CardStore cardStore) {
        super(addCreditCardController2);
        this.controller = addCreditCardController;
        this.cardStore = cardStore;
    }

    @Override
    public final String getStepName() {
        return "CreditCardStep";
    }

    @Override
    public final boolean isComplete() {
        AddCreditCardController addCreditCardController = this.flow;
        // Checked left to right: hasMatchingCard() runs only when the first two checks are false.
        return addCreditCardController.isSubmitting || ((BrandConfig) addCreditCardController.getServiceActor().brandConfig).creditCardSignUp == Visibility.HIDDEN || addCreditCardController.hasMatchingCard();
    }

    /**
     * The step as the host of the add-card screen: ActionRunner 25 dismisses it when that screen
     * ends without a card.
     */
    public final CreditCardStep host() {
        return this;
    }

    /** The add-card screen ended without a card: the step leaves the flow, and the flow goes on. */
    public final void dismiss() {
        deactivate();
        proceed();
    }

    @Override
    public final void execute() {
        if (!isStepReady()) {
            return;
        }
        MultiSupplier multiSupplier = new MultiSupplier(this, 5);
        ActionConsumer actionConsumer = new ActionConsumer(this, 19);
        Controller controller = this.flow;
        controller.childRegistry.open(controller, multiSupplier, actionConsumer).g(new CreditCardStepHandler(this, 0)).o(new CreditCardStepHandler(this, 1), new CreditCardStepHandler(this, 2), new ActionRunner(this, 25));
    }
}
