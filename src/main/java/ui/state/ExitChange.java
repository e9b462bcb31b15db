package ui.state;

import app.pairs.LabeledValue;

/**
 * A change of a field of an exit-only screen (an ExitField constant) with its value.
 */
public final class ExitChange extends LabeledValue {
    public ExitChange(Enum field, Object value) {
        super(field, value);
    }
}
