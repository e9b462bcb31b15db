package app.effects;

import app.pairs.LabeledValue;

/**
 * A link event (a UrlEventKind constant) with the URL it concerns.
 */
public final class UrlEvent extends LabeledValue {
    public UrlEvent(Enum label, Object value) {
        super(label, value);
    }
}
