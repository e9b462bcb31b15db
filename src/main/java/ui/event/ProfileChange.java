package ui.event;

import app.pairs.LabeledValue;

/** A profile screen's action (a ProfileAction) with its value: the profile screen's event, as its view sends it (BinaryFactory 19). */
public final class ProfileChange extends ProfileEvent {
    public ProfileChange(Enum field, Object value) {
        super(field, value);
    }
}
