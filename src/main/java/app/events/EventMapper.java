package app.events;

import java.util.function.BiFunction;

import ui.event.PaymentTypeAction;
import ui.event.PaymentTypeEvent;

/**
 * Builds the event a screen sends for an (action, value) pair; the kind picks which event type
 * wraps it (26: a trip payment action).
 */
public final class EventMapper implements BiFunction {
    public final int kind;

    public EventMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object action, Object value) {
        switch (kind) {
            case 26:
                // The trip total's actions, as the checkout (CheckoutPresenter.handleAction) reads them.
                return new PaymentTypeEvent((PaymentTypeAction) action, value);
            default:
                throw new IllegalStateException("EventMapper: unknown kind " + kind);
        }
    }
}
