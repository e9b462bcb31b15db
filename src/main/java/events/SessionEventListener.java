// Written from its users: the sign-up screen (app.creditcard.AddCreditCardController) is one.
package events;

/**
 * A screen that listens to the session's events: each one (a SessionEvent) reaches it through its
 * onResultStarted and handleEvent, which re-run its steps when they changed.
 */
public interface SessionEventListener {
}
