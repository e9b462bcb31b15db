package app.actions;

import app.events2.PhoneEvent;
import java.util.function.BiFunction;

/**
 * A screen controller's action factory (Controller.actionFactory): builds the event for an action
 * and its payload. Kind 23, the phone sign-in screen's, gives a PhoneEvent.
 */
public final class CancelActionFactory implements BiFunction {
    public final int kind;

    public CancelActionFactory(int kind) {
        if (kind != 23) {
            throw new IllegalArgumentException("CancelActionFactory has no kind " + kind);
        }
        this.kind = kind;
    }

    @Override
    public Object apply(Object action, Object payload) {
        return new PhoneEvent((Enum) action, payload);
    }
}
