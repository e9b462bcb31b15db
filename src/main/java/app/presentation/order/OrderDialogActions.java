// Written from its callers (app.screen3.ScreenPresenter's order form dialogs): the screen action a dialog button of the order form asks for.
package app.presentation.order;

import java.util.function.Supplier;

import ui.event.TripEditAction;

/**
 * The order form's action for a dialog button (kind: which button): 1, the payment method
 * unavailable dialog's confirm, asks to choose the payment type; 2, the time error dialog's
 * action, asks to choose the time; 0 and 3 (the warning's alternative and the confirmation's
 * primary button) map no action, so the button only closes the dialog (as DialogActions does).
 */
public final class OrderDialogActions implements Supplier<Object> {
    public final int kind;

    public OrderDialogActions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 1:
                return TripEditAction.CHOOSE_PAYMENT_TYPE;
            case 2:
                return TripEditAction.CHOOSE_TIME;
            default:
                return null;
        }
    }
}
