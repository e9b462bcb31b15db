package app.map.overlay2;

import app.subjects.EventSubject;

/**
 * Shows the dialog states a screen asks for: each state goes out on {@code states} for the view
 * and waits in {@code current} until answered; the action the user picks comes back on {@code events}.
 */
public final class ScreenNavigator {
    public final EventSubject states = new EventSubject();
    public final EventSubject events = new EventSubject();
    /** The state on show, or null. */
    public Object current;

    public void navigate(Object state) {
        current = state;
        states.onNext(state);
    }

    /** The view's answer to the state on show: clears it and passes a non-null result on. */
    public void onResult(Object result) {
        current = null;
        if (result != null) {
            events.onNext(result);
        }
    }
}
