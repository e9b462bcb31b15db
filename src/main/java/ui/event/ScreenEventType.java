package ui.event;

/** What a screen event carries: SET_STOP_POINT sets a route stop to the given point. */
public enum ScreenEventType {
    SET_STOP_POINT
}
