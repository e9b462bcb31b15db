// Written from its callers: the base of a booking step's child controller (ChildTransitionController).
package steps;

import anim.Direction;
import app.locale2.AppComponent;
import app.navigation.order.OrderNavigationBase;
import app.order.CreateOrderStream2;
import events.Cache;
import ui.colors.RandomizedDelay;

/**
 * A booking step's screen controller over the shared order state: the host confirms or declines it
 * (onConfirmed), and it picks its slide direction from whether it is entered going forward.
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
    }

    /** The host's answer for this step: true confirms it, false declines it. */
    public abstract void onConfirmed(boolean confirmed);

    /** The step takes nothing from the app component. */
    @Override
    public void bindViewModel(AppComponent appComponent) {
    }
}
