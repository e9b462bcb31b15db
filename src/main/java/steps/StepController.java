// Written from its callers: the base of a booking step's child controller (ChildTransitionController).
package steps;

import anim.Direction;
import app.locale2.AppComponent;
import app.navigation.order.OrderNavigationBase;
import app.order.CreateOrderStream2;
import events.Cache;
import ui.colors.RandomizedDelay;

/**
 * A booking step's screen controller over the shared order state, shown on the edit waypoints page: the
 * page's save confirms it and its cancel declines it (onConfirmed), and it picks its slide direction
 * from whether it is entered going forward.
 */
public abstract class StepController extends OrderNavigationBase {
    public final CreateOrderStream2 orderState;
    public final RandomizedDelay delay;
    /** Whether the step is entered going forward; false when it is returned to. */
    public boolean forward = true;
    /** The direction used where a step names no other: sliding in from the right. */
    public Direction defaultDirection = Direction.RIGHT_TO_LEFT;

    public StepController(Cache cache, CreateOrderStream2 orderState, RandomizedDelay delay) {
        super(cache);
        this.orderState = orderState;
        this.delay = delay;
        // Its commands are order form commands (SET_CLOSE_BUTTON_AS_CROSS), as the route screen's.
        this.actionFactory = new app.checkout3.ActionFactory(29);
    }

    /** The host's answer for this step: true confirms it, false declines it. */
    public abstract void onConfirmed(boolean confirmed);

    /** The step's page is the edit waypoints page. */
    @Override
    public void bindViewModel(AppComponent appComponent) {
        delegate = new EditWaypointsViewModel(appComponent.session.viewContext());
    }

    /** The page's save confirms the step, its cancel declines it. */
    @Override
    public void onEvent(app.pairs.LabeledValue event) {
        onConfirmed(event.label == ui.event.AddressEditAction.SAVE);
    }
}
