// Written from its caller (app.mapping.ValueMapper kind 2, which routes a matching link to the held screen's events).
package app.screens;

/** Holds a screen's event stream, which link handling sends its actions to. */
public class ScreenHolder {
    public final ScreenEvents events;

    public ScreenHolder(ScreenEvents events) {
        this.events = events;
    }
}
