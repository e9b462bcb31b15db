package ui.event;

/**
 * Pairs a promo code enum label with an untyped payload: an event of the code entry screen (CodeEntryEvent).
 */
public final class PromoCodeEvent extends events.CodeEntryEvent {
    public PromoCodeEvent(Enum event, Object value) {
        super(event, value);
    }
}
