package ui.event;

/**
 * Pairs a screen action enum label with an untyped payload; the pickup details screen's event (PickupDetailsEvent).
 */
public final class ScreenEventI extends PickupDetailsEvent {
    public ScreenEventI(Enum event, Object value) {
        super(event, value);
    }
}
