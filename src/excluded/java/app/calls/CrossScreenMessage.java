package app.calls;

import app.pairs.LabeledValue;

/**
 * A message one screen sends another (a CrossScreenAction constant) with its value.
 */
public final class CrossScreenMessage extends LabeledValue {
    public CrossScreenMessage(Enum label, Object value) {
        super(label, value);
    }
}
