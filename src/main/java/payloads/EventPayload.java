package payloads;

import java.util.function.Supplier;

import app.action.ActionHolder;
import app.events3.ButtonSpec;
import app.events3.ButtonStyle;
import app.events3.EventData;

/**
 * A state's action given as its supplier and the text and weight of the event it shows: the
 * button is drawn with the event's text, in the style of the same name as its priority.
 */
public final class EventPayload extends ActionHolder {
    public final EventData event;

    public EventPayload(Supplier action, EventData event) {
        super(action, new ButtonSpec(event.text, ButtonStyle.valueOf(event.priority.name())));
        this.event = event;
    }
}
