package ui.event;

import app.pairs.LabeledValue;

/**
 * Pairs a promo code enum label with an untyped payload.
 */
public final class PromoCodeEvent extends LabeledValue<Enum, Object> {
    public PromoCodeEvent(Enum event, Object value) {
        super(event, value);
    }
}
