package app.pin;

/**
 * What the map's center pin shows: nothing yet, a request in progress, the pickup time, or that
 * the map is being dragged (the pin squeezes).
 */
public enum PinState {
    EMPTY,
    PROGRESS,
    TIME,
    DRAGGING
}
