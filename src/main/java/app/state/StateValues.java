package app.state;

import app.notifications.ThrowableHolder;
import app.subjects.EventSubject;
import app.subjects.ValueSubject;

/**
 * Reads the current value of a state subject: null when it has none yet, has completed or holds
 * an error.
 */
public final class StateValues {
    private StateValues() {
    }

    public static Object current(Object state) {
        Object value = ((ValueSubject<?>) state).state.get();
        if (value == null || value == EventSubject.COMPLETE || value instanceof ThrowableHolder) {
            return null;
        }
        return value;
    }
}
