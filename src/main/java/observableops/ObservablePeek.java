package observableops;

import app.rx.Observable;
import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

/**
 * A stream that passes its source on and runs a callback at each event first: the value consumer
 * for each value, the error consumer for an error and the action on completion. A callback that
 * throws ends the stream with that error.
 */
public final class ObservablePeek extends Observable2 {
    public final Observable source;
    public final Object onNext;
    public final Object onError;
    public final Object onComplete;

    public ObservablePeek(Observable source, Object onNext, Object onError, Object onComplete) {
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
                try {
                    Observable.Fn.accept(onError, error);
                } catch (Throwable consumerError) {
                    consumerError.addSuppressed(error);
                    error = consumerError;
                }
                observer.onError(error);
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
