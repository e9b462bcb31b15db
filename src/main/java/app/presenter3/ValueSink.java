package app.presenter3;

import app.subjects.EventSubject;

/**
 * Where a screen puts the results its events give (dialogs, states to show): each emitted value
 * goes out on completion, which the screen's workflow merges into its own stream.
 */
public final class ValueSink {
    public final EventSubject completion = new EventSubject();

    public void emit(Object value) {
        completion.onNext(value);
    }
}
