/*
 * Pairs a promo enum label with an untyped payload value.
 */
package ui.event;

import app.pairs.LabeledValue;

public final class PromoEvent extends LabeledValue<Enum, Object> {
    public PromoEvent(Enum event, Object value) {
        super(event, value);
    }
}
