package app.ride.ui;

import app.pairs.TypedValue2;

/** A places screen command (PlacesCommand) with its payload. */
public final class PlacesEvent extends TypedValue2 {
    public PlacesEvent(Enum command, Object payload) {
        super(command, payload);
    }
}
