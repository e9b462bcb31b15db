// Written from its caller (app.mapping.ValueMapper kind 2, which sends a card action through its subject).
package app.screens;

import app.subjects.EventSubject;

/** A screen's event stream: subject carries the actions sent to the screen. */
public class ScreenEvents {
    public final EventSubject subject = new EventSubject();
}
