package tripevents;

import app.pairs.LabeledValue;

/** An action from the trip screen's menu (cancel, add a card, notifications), labelled, with its value. */
public final class TripActionEvent extends LabeledValue {
    public TripActionEvent(Enum action, Object value) {
        super(action, value);
    }
}
