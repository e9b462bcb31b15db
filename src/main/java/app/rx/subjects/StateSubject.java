package app.rx.subjects;

import app.rx.EventSink;
import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;
import app.subjects.EventSubject;

/**
 * A hot stream of state changes: each value is pushed to the observers there are at that moment
 * (no replay; callers start it with the current state themselves).
 */
public final class StateSubject<T> extends Observable2<T> implements StreamObserver, EventSink {
    private final EventSubject<T> events = new EventSubject<>();

    public static <T> StateSubject<T> create() {
        return new StateSubject<>();
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        events.subscribe(observer);
    }

    @Override
    public void onSubscribe(DisposableResource disposable) {
        events.onSubscribe(disposable);
    }

    @Override
    public void onNext(Object value) {
        events.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        events.onError(error);
    }

    @Override
    public void onComplete() {
        events.onComplete();
    }
}
