package app.map.location;

/**
 * The state of the map's my-location button: hidden, shown, shown and following the passenger
 * (ON), or following with several locations in view (MULTI_ON, its own icon).
 */
public enum LocationButtonState {
    INVISIBLE,
    OFF,
    ON,
    MULTI_ON
}
