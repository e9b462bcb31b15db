package ui.event;

import app.pairs.LabeledValue;

/**
 * Pairs a promo-code field label with its new value.
 */
public final class PromoCodeChange extends LabeledValue {
    public PromoCodeChange(PromoCodeField field, Object value) {
        super(field, value);
    }
}
