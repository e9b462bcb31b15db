package ui.event;

import app.pairs.LabeledValue;

/**
 * An event a screen sends to its presenter: the action (an enum constant) and its value.
 */
public class ScreenEvent extends LabeledValue {
    /** The same constant as the label, under the name the presenters read it by. */
    public final Enum action;

    public ScreenEvent(Enum action, Object value) {
        super(action, value);
        this.action = action;
    }
}
