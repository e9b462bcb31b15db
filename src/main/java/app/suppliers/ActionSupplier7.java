// Two-argument function that turns a screen's action and its value into the event sent to the presenter; the kind picks the screen.
package app.suppliers;

import java.util.function.BiFunction;

import app.actions.TopUpScreenAction;
import app.rating.events.RatingEvent;
import app.rating.events.RatingEventType;

public final class ActionSupplier7 implements BiFunction {
    // 5: the ride rating screen, 6: the top-up screen
    public final int kind;

    public ActionSupplier7(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object action, Object value) {
        // The cast checks that the action belongs to the kind's screen.
        switch (this.kind) {
            case 5:
                return new RatingEvent((RatingEventType) action, value);
            case 6:
                // As the top-up method sheet's presenter (PaymentMethodsPresenter) reads them: leave, or the method picked.
                return new uievents.MethodsItemPair((TopUpScreenAction) action == TopUpScreenAction.EXIT ? uievents.MethodsItem.CLOSE : uievents.MethodsItem.METHOD_SELECTED, value);
            default:
                throw new IllegalStateException("No screen action for kind " + this.kind);
        }
    }
}
