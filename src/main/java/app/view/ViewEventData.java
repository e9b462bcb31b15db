package app.view;


import viewevents.ViewEvent;
import app.pairs.TypedValue2;

/**
 * An action for the sign-in screens' view (a ViewEvent), with its value.
 */
public final class ViewEventData extends TypedValue2 {
    public ViewEventData(Enum event, Object value) {
        super(event, value);
    }
}
