package app.ui.event;

import app.pairs.LabeledValue;

/**
 * An action of the promotions screen (a promo action constant) with its value.
 */
public final class PromoEvent extends LabeledValue {
    public PromoEvent(Enum action, Object value) {
        super(action, value);
    }
}
