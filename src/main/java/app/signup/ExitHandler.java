/*
 * Callbacks for an AddCreditCardController, chosen by mode. Mode 0 completes the controller when a
 * child that is an OrderNavigationBase reports the EXIT target; mode 1 deactivates the tips step,
 * and any other mode activates it.
 */
package app.signup;

import app.checkout.flow.Controller;
import app.creditcard.AddCreditCardController;
import app.functional.ValueConsumer;
import app.navigation.order.OrderNavigationBase;
import app.navigation.order.OrderNavigationTarget;
import rxutil.SingletonHolder;

public final class ExitHandler implements ValueConsumer {
    public final int mode;
    public final AddCreditCardController source;

    public ExitHandler(AddCreditCardController addCreditCardController, int n) {
        this.mode = n;
        this.source = addCreditCardController;
    }

    @Override
    public final void accept(Object object) {
        switch (this.mode) {
            case 0: {
                // The value must be a Controller; the cast fails for anything else.
                Controller controller = (Controller) object;
                Controller owner = this.source;
                // Children of other types, or with another target, leave the controller open.
                if (controller instanceof OrderNavigationBase && ((OrderNavigationBase) controller).navigationTarget == OrderNavigationTarget.EXIT) {
                    owner.onComplete();
                }
                return;
            }
            case 1: {
                SingletonHolder holder = (SingletonHolder) object;
                this.source.tipsStep.deactivate();
                return;
            }
            default: {
                Boolean selected = (Boolean) object;
                this.source.tipsStep.activate();
                return;
            }
        }
    }
}
