/*
 * Turns Optional input into an event through the owner's createEvent. The payload is the
 * Optional's content, or null when it is empty. Type 0 sends CHECK_VERIFICATION_CODE, and any
 * other type sends TIME_CHANGED. Input that is not an Optional throws ClassCastException.
 */
package app.presenter2;

import app.intents.OrderEvent;

import ui.event.BookingAction;

import app.accounts.RequestHelper;

import java.util.Optional;

import app.functional.ValueMapper;

public final class EventMapper
        implements ValueMapper {
    public final int type;
    public final RequestHelper owner;

    public EventMapper(RequestHelper owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object data) {
        switch (this.type) {
            case 0:
                return owner.createEvent(OrderEvent.CHECK_VERIFICATION_CODE,
                                ((Optional) data).orElse(null));

            default:
                return owner.createEvent(BookingAction.TIME_CHANGED,
                                ((Optional) data).orElse(null));
        }
    }
}
