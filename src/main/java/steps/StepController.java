// Written from its callers: the base of a booking step's child controller (ChildTransitionController).
package steps;

import anim.Direction;
import app.order.CreateOrderStream2;
import events.Cache;
import ui.colors.RandomizedDelay;

/**
 * A booking step's screen controller: the route form (app.pickup.RoutePresenter) over the shared order
 * state, shown on the edit waypoints page, for the route mode and position its editor config gives
 * (range, offset), as the stop editor opens it. A stop picked or skipped confirms the step, a deleted
 * one declines it (onConfirmed); it picks its slide direction from whether it is entered going forward.
 */
public abstract class StepController extends app.pickup.RoutePresenter {
    public final CreateOrderStream2 orderState;
    public final RandomizedDelay delay;
    /** Whether the step is entered going forward; false when it is returned to. */
    public boolean forward = true;
    /** The direction used where a step names no other: sliding in from the right. */
    public Direction defaultDirection = Direction.RIGHT_TO_LEFT;

    public StepController(Cache cache, CreateOrderStream2 orderState, RandomizedDelay delay) {
        super(cache, orderState, new config.WaypointArgs(delay.getRange(), delay.getOffset()));
        this.orderState = orderState;
        this.delay = delay;
    }

    /** The host's answer for this step: true confirms it, false declines it. */
    public abstract void onConfirmed(boolean confirmed);

    /** The form's close request (its stop picked or skipped: true) is the step's answer. */
    @Override
    public void setPending(boolean pending) {
        onConfirmed(pending);
    }
}
