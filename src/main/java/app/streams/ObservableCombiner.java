package app.streams;

import app.rx.Observable;
import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

/**
 * A stream that passes the source's items on unchanged and runs side effects on the way (do on
 * each): onNext sees each item before it is passed on, onError the error, onComplete the end. A
 * side effect that throws ends the stream with its error.
 */
public final class ObservableCombiner extends Observable2<Object> {
    public final Observable<?> source;
    public final Object onNext;
    public final Object onError;
    public final Object onComplete;

    public ObservableCombiner(Observable<?> source, Object onNext, Object onError, Object onComplete) {
        this.source = source;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        source.subscribe(new StreamObserver() {
            private DisposableResource upstream;
            private boolean done;

            @Override
            public void onSubscribe(DisposableResource disposable) {
                upstream = disposable;
                observer.onSubscribe(disposable);
            }

            @Override
            public void onNext(Object value) {
                if (done) {
                    return;
                }
                try {
                    Observable.Fn.accept(onNext, value);
                } catch (Throwable error) {
                    if (upstream != null) {
                        upstream.dispose();
                    }
                    onError(error);
                    return;
                }
                observer.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                if (done) {
                    return;
                }
                done = true;
                Throwable delivered = error;
                try {
                    Observable.Fn.accept(onError, error);
                } catch (Throwable inner) {
                    inner.addSuppressed(error);
                    delivered = inner;
                }
                observer.onError(delivered);
            }

            @Override
            public void onComplete() {
                if (done) {
                    return;
                }
                try {
                    Observable.Fn.run(onComplete);
                } catch (Throwable error) {
                    onError(error);
                    return;
                }
                done = true;
                observer.onComplete();
            }
        });
    }
}
