package app.rx.observable;

import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.operators.SideEffectOperator;

/**
 * Passes its source on unchanged and runs a side effect on each signal (onNext for every value,
 * onError for the error, onComplete at completion), as SideEffectOperator does.
 */
public final class DoOnEachObservable extends Observable2 {
    public final Observable2 source;
    public final Object onNext;
    public final Object onError;
    public final Object onComplete;

    public DoOnEachObservable(Observable2 source, Object onNext, Object onError, Object onComplete) {
        this.source = source;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    /** Over a hand-fed subject (every subjects.Subject here is an Observable2: EventSubject, BehaviorSubject). */
    public DoOnEachObservable(subjects.Subject source, Object onNext, Object onError, Object onComplete) {
        this((Observable2) source, onNext, onError, onComplete);
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        new SideEffectOperator(this.source, this.onNext, this.onError, this.onComplete).subscribe(observer);
    }
}
