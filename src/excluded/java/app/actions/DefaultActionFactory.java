package app.actions;

import app.rating.events.RatingEvent;
import app.ui.event.AddressActionEvent;

import java.util.function.BiFunction;

/**
 * Builds a screen's event from a label and a payload, choosing the event type by kind: 20 makes a
 * rating event, 22 an address-screen event.
 */
public final class DefaultActionFactory implements BiFunction {
    public final int kind;

    public DefaultActionFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object label, Object payload) {
        switch (kind) {
            case 20:
                return new RatingEvent((Enum) label, payload);
            case 22:
                return new AddressActionEvent((Enum) label, payload);
            default:
                throw new IllegalStateException("DefaultActionFactory: unknown kind " + kind);
        }
    }
}
