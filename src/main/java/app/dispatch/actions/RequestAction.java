package app.dispatch.actions;

import app.effects.ChatEvent;

/** A chat screen action (app.actions.ComposeAction) with its value, as the compose screen state's stream carries it: the ChatEvent. */
public final class RequestAction extends ChatEvent {
    public RequestAction(Enum label, Object value) {
        super(label, value);
    }
}
