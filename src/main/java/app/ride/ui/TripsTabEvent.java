package app.ride.ui;

import app.pairs.TypedValue2;

/** A command to the trips tab's view (show progress, show trips, call), with its payload. */
public final class TripsTabEvent extends TypedValue2 {
    public TripsTabEvent(Enum command, Object value) {
        super(command, value);
    }
}
