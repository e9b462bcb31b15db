/*
 * Runs one fixed action on a CreateOrderStream chosen by kind: emitting a null state, the
 * cancelling, not-canceled, failure or creating state, or clearing secondOrderStarted.
 */
package order.create;

import app.order.CreateOrderStream;

public final class CreateOrderStateRunnable implements Vh.a_2 {
    public final CreateOrderStream presenter;
    public final int kind;

    public CreateOrderStateRunnable(CreateOrderStream presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kinds 0 and 5 both emit null; kind 6 and any unlisted kind, such as 7 or -1, emit
            // STATE_CREATE_ORDER_CREATING.
            case 0:
                presenter.emitState(null);
                return;
            case 1:
                presenter.emitState("STATE_CREATE_ORDER_CANCELLING");
                return;
            case 2:
                presenter.emitState("STATE_CREATE_ORDER_NOT_CANCELED");
                return;
            case 3:
                presenter.emitState("STATE_CREATE_ORDER_FAILURE");
                return;
            case 4:
                // Kind 4 only clears the flag and emits no state.
                presenter.secondOrderStarted = false;
                return;
            case 5:
                presenter.emitState(null);
                return;
            case 6:
                presenter.emitState("STATE_CREATE_ORDER_CREATING");
                return;
            default:
                presenter.emitState("STATE_CREATE_ORDER_CREATING");
                return;
        }
    }
}
