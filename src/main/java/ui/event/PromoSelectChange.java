package ui.event;


/** A change of one field of the route form (a PickupDestinationAction constant) with its new value, an event of its screen. */
public final class PromoSelectChange extends ScreenEvent {
    public PromoSelectChange(Enum field, Object value) {
        super(field, value);
    }
}
