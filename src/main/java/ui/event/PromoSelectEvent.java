/*
 * Pairs a promo selection enum label with an untyped payload value.
 */
package ui.event;

import app.pairs.LabeledValue;

public final class PromoSelectEvent extends LabeledValue<Enum, Object> {
    public PromoSelectEvent(Enum event, Object value) {
        super(event, value);
    }
}
