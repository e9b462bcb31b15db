package ui.event;

import app.pairs.LabeledValue;

/**
 * Pairs a promo-code action with its new value: the code entry screen's event (CodeEntryEvent), as
 * the promo code view sends it (BinaryFactory 22).
 */
public final class PromoCodeChange extends events.CodeEntryEvent {
    public PromoCodeChange(PromoCodeAction field, Object value) {
        super(field, value);
    }
}
