package app.streams;

import app.rx.Observable2;
import app.rx.StreamObserver;

/**
 * The publishing stage under a SharedStream: every observer subscribes through it to the one
 * source it wraps (SharedStream above it keeps that to a single upstream subscription).
 */
public final class SourceStream extends Observable2 implements app.rx.ValueStream {
    public final Observable2 source;

    public SourceStream(Observable2 source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        source.subscribe(observer);
    }

    /**
     * This stream as a completion: completes at its first value (or at its end without one); its
     * error is passed on.
     */
    @Override
    public void subscribe(app.rx.CompletableObserver observer) {
        subscribe(new StreamObserver() {
            app.rx.dispose.DisposableResource upstream;
            boolean done;

            @Override
            public void onSubscribe(app.rx.dispose.DisposableResource disposable) {
                upstream = disposable;
                observer.onSubscribe(new app.disposables.Disposable() {
                    @Override
                    public void dispose() {
                        done = true;
                        if (upstream != null) upstream.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return done;
                    }
                });
            }

            @Override
            public void onNext(Object value) {
                if (done) return;
                done = true;
                if (upstream != null) upstream.dispose();
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                if (done) return;
                done = true;
                observer.onError(error);
            }

            @Override
            public void onComplete() {
                if (done) return;
                done = true;
                observer.onComplete();
            }
        });
    }
}
