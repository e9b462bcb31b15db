// Written from its users (AddCreditCardController implements it; ConsumerTask kind 7 triggers "allowLaunch" on it): a listener of named session events.
package events;

/**
 * A screen that follows the session's named events (such as "allowLaunch", which lets the card
 * screen's start step go on). A listener acts on the names it knows and ignores the rest.
 */
public interface SessionEventListener {
    /** Handles the named session event; the default knows no names and does nothing. */
    default void trigger(String event) {
    }
}
