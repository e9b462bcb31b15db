// Written from its callers: an observer's method used as a consumer (app.locale.CachedLoader hands the notification page's error to its cache).
package app.observers;

import app.functional.ValueConsumer;
import app.rx.CompletableObserver;

/**
 * One method of an observer as a consumer. Kind 19: the error it is given ends the observer (its
 * onError), as the notification page's cache (app.subjects.CachedResult) learns a failed load.
 */
public final class ObserverConsumer implements ValueConsumer<Object> {
    public final Object target;
    public final int kind;

    public ObserverConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        ((CompletableObserver) target).onError((Throwable) value);
    }
}
