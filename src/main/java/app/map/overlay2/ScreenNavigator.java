package app.map.overlay2;

import app.proto.NamedState;
import app.subjects.EventSubject;

/**
 * Shows the dialog states a screen asks for: each state goes out on {@code states} for the view
 * and waits in {@code current} until answered; the action the user picks comes back on {@code events}.
 * Made over a screen's dialogs (its dialog presenter), a state is shown as the screen's dialog and
 * the dialog's answers are the events.
 */
public final class ScreenNavigator {
    public final EventSubject states = new EventSubject();
    public final EventSubject events;
    /** The screen's dialogs the states are shown on, or null. */
    public final FilteredOverlayBase dialogs;
    /** The state on show, or null. */
    public Object current;

    public ScreenNavigator() {
        this(null);
    }

    public ScreenNavigator(FilteredOverlayBase dialogs) {
        this.dialogs = dialogs;
        this.events = dialogs != null ? dialogs.results : new EventSubject();
    }

    public void navigate(Object state) {
        current = state;
        states.onNext(state);
        if (dialogs != null) {
            dialogs.show((NamedState) state);
        }
    }

    /** The view's answer to the state on show: clears it and passes a non-null result on. */
    public void onResult(Object result) {
        current = null;
        if (result != null) {
            events.onNext(result);
        }
    }
}
