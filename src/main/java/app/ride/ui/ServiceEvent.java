package app.ride.ui;

import app.pairs.TypedValue2;

/**
 * Pairs a service command with its payload.
 */
public final class ServiceEvent extends TypedValue2 {

    public ServiceEvent(Enum item, Object value) {
        super(item, value);
    }
}
