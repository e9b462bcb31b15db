package app.rx.subjects;

import app.rx.Observable;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;
import app.subjects.BehaviorSubject;

/**
 * Serializes the values pushed into a subject (one at a time, from any thread) and lets observers
 * subscribe without seeing the subject itself.
 */
public final class SubjectWrapper extends Observable<Object> implements StreamObserver {
    private final BehaviorSubject subject;

    public SubjectWrapper(BehaviorSubject subject) {
        this.subject = subject;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        subject.subscribe(observer);
    }

    @Override
    public synchronized void onSubscribe(DisposableResource disposable) {
        subject.onSubscribe(disposable);
    }

    @Override
    public synchronized void onNext(Object value) {
        subject.onNext(value);
    }

    @Override
    public synchronized void onError(Throwable error) {
        subject.onError(error);
    }

    @Override
    public synchronized void onComplete() {
        subject.onComplete();
    }
}
