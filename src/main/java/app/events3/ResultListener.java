package app.events3;

/**
 * Follows the results a screen waits for: when one starts and finishes, and the dialog actions
 * handed back to the screen.
 */
public interface ResultListener {

    void onResultStarted(Subscribable subscribable);

    void onResultFinished(Subscribable subscribable);

    void forwardEvent(CardInfoBase event);
}
