// Written from its user (app.creditcard.AddCreditCardController): a screen that reacts to the session's events.
package events;

import app.events3.Subscribable;
import app.events3.Subscriber;

/**
 * Told of the session's events (each an auth.SessionEvent): when a result starts and when an event
 * arrives.
 */
public interface SessionEventListener {
    void onResultStarted(Subscribable event);

    void handleEvent(Subscriber event);
}
