// Written from its callers (events.CallbackAdapter kind 19): hands one item of a controller's stream to the controller on the UI queue.
package presenters;

import app.pairs.TypedValue2;
import app.presenter2.BaseController;

/**
 * Posted to a controller's UI queue for each item of its stream (the screen's events, which the
 * controller itself hears through its subscription, Controller.subscribeToEvents); kind 1 notes the
 * item in the controller's log.
 */
public final class ItemRunnable implements Runnable {
    public final BaseController controller;
    public final Object item;
    public final int kind;

    public ItemRunnable(BaseController controller, Object item, int kind) {
        this.controller = controller;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (item != null) {
            // A view's event goes to the screen's controller through its stream; here it is only logged.
            controller.log.trace("{} event {}", controller.getClass().getSimpleName(), item);
        }
    }
}
