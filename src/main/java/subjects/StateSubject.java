package subjects;

import app.subjects.ValueSubject;

/**
 * A stream of a state that keeps its latest value: a new observer gets the current state at once
 * and then every change (what combineLatest needs to emit before anything else changes).
 */
public class StateSubject<T> extends ValueSubject<T> {

    public StateSubject() {
        super();
    }

    public StateSubject(T initial) {
        super(initial);
    }

    /** A state with no value yet: observers get the first value that is set. */
    public static <T> StateSubject<T> create() {
        return new StateSubject<>();
    }

    /** A state that starts at {@code initial}. */
    public static <T> StateSubject<T> createDefault(T initial) {
        return new StateSubject<>(initial);
    }

    /** A state that starts at {@code initial}. */
    public static <T> StateSubject<T> withInitial(T initial) {
        return new StateSubject<>(initial);
    }
}
