package subjects;

import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;
import app.subjects.EventSubject;

/**
 * A hot stream of signals: each value or end is pushed to the observers there are at that
 * moment, with no replay; onComplete ends it for all of them.
 */
public final class SignalSubject extends Observable2<Object> implements StreamObserver {
    private final EventSubject<Object> events = new EventSubject<>();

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
