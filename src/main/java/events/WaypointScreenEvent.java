package events;

import app.pairs.LabeledValue;

/**
 * An action of the map waypoint screen with its value (the dialog result for
 * PROCESS_LOCATION_SERVICES_RESULT, else none).
 */
public final class WaypointScreenEvent extends LabeledValue<Enum, Object> {
    public WaypointScreenEvent(Enum action, Object value) {
        super(action, value);
    }
}
