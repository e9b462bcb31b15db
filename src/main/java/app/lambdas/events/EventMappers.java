package app.lambdas.events;

import app.intents.MessageSendEffect;
import app.intents.MessageSendState;
import app.proto.ActionState;
import ui.event.ScreenEvent;

import java.util.function.BiFunction;

/**
 * Turns a sign-in flow screen's action and its value into the event sent to its presenter; the kind
 * picks the screen (19: phone, 27: web confirm, 29: feedback details).
 */
public final class EventMappers implements BiFunction<Object, Object, Object> {
    public final int kind;

    public EventMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object action, Object value) {
        // The cast checks that the action belongs to the kind's screen.
        switch (kind) {
            case 19:
                return new ScreenEvent((ActionState.PhoneEntryEvent) action, value);
            case 27:
                return new ScreenEvent((app.web.actions.ScreenEvent) action, value);
            case 29:
                return new MessageSendEffect((MessageSendState) action, value);
            default:
                return new ScreenEvent((Enum) action, value);
        }
    }
}
