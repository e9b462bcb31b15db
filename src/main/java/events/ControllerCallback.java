package events;

import app.checkout.flow.BaseScreenController;
import app.checkout.flow.ContentLayoutController;
import app.events3.CardInfoBase;
import app.events3.DialogData;
import app.functional.ValueConsumer;

/**
 * Callback of a screen controller, chosen by kind: 16 is a controller's dialog callback and hands
 * each dialog action to it; 17 runs when a content layout's state stream starts and marks it loading.
 */
public final class ControllerCallback implements ValueConsumer {
    public final Object target;
    public final int kind;

    public ControllerCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** A dialog closed with an action: its instance key, the chosen payload (null: none) and its data. */
    public void onDialogAction(String dialogInstanceKey, CardInfoBase payload, DialogData dialogData) {
        ((BaseScreenController) target).handleDialogAction(dialogInstanceKey, payload, dialogData);
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 17:
                ((ContentLayoutController) target).loading = true;
                return;
            default:
                throw new IllegalStateException("Unknown controller callback " + kind);
        }
    }
}
