package observables;

import app.rx.Observable;
import app.rx.StreamObserver;

/**
 * Passes a source's events on unchanged, first handing each value, error and completion to its own
 * callback (a consumer for values and errors, an action for completion).
 */
public final class QuadSource extends Observable<Object> {
    public final Observable<?> source;
    public final Object onNext;
    public final Object onError;
    public final Object onComplete;

    public QuadSource(Observable<?> source, Object onNext, Object onError, Object onComplete) {
        this.source = source;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        source.doOnNext(onNext).doOnError(onError).doOnComplete(onComplete).subscribe(observer);
    }
}
