package ui.command;

import app.pairs.LabeledValue;

/** A change of one field of the form (a ExitPromptField constant) with its new value. */
public final class ExitPromptChange extends LabeledValue {
    public ExitPromptChange(Enum field, Object value) {
        super(field, value);
    }
}
