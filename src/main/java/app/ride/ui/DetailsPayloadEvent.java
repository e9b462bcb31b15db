package app.ride.ui;

/**
 * Pairs a default-details command with its payload (the title and subtitle to show), the details form's event (EnumPayloadEventB2).
 */
public final class DetailsPayloadEvent extends EnumPayloadEventB2 {

    public DetailsPayloadEvent(Enum item, Object value) {
        super(item, value);
    }
}
