// Written from its callers (events.CallbackAdapter kind 19): hands one item of a controller's stream to the controller on the UI queue.
package presenters;

import app.pairs.TypedValue2;
import app.presenter2.BaseController;

/**
 * Posted to a controller's UI queue for each item of its stream; kind 1 hands the item (an action)
 * to the controller (submit, as Controller.emit's ActionCallback does).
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
        if (item instanceof TypedValue2) {
            controller.submit((TypedValue2) item);
        } else if (item != null) {
            // A view's event (a LabeledValue) goes to the screen's controller through its stream; here it is only logged.
            controller.log.debug("View event " + item);
        }
    }
}
