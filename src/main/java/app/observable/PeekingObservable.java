package app.observable;

import app.flow.FlowUtils;
import app.rx.Observable;
import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

/**
 * Passes a stream on unchanged while running side effects: onNext sees each item and onError each
 * failure before it goes downstream, and onComplete runs before completion is passed on. A side
 * effect that throws ends the stream with that error.
 */
public final class PeekingObservable extends Observable2 {

    public final Observable2 source;
    public final Object onNext;
    public final Object onError;
    public final Object onComplete;

    public PeekingObservable(Observable2 source, Object onNext, Object onError, Object onComplete) {
        this.source = source;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        source.subscribe(new Peek(observer));
    }

    final class Peek implements StreamObserver, DisposableResource {
        final StreamObserver downstream;
        DisposableResource upstream;
        boolean done;

        Peek(StreamObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(DisposableResource disposable) {
            upstream = disposable;
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(Object value) {
            if (done) return;
            try {
                Observable.Fn.accept(onNext, value);
            } catch (Throwable error) {
                upstream.dispose();
                onError(error);
                return;
            }
            downstream.onNext(value);
        }

        @Override
        public void onError(Throwable error) {
            if (done) {
                FlowUtils.reportError(error);
                return;
            }
            done = true;
            Throwable failure = error;
            try {
                Observable.Fn.accept(onError, error);
            } catch (Throwable inner) {
                inner.addSuppressed(error);
                failure = inner;
            }
            downstream.onError(failure);
        }

        @Override
        public void onComplete() {
            if (done) return;
            try {
                Observable.Fn.run(onComplete);
            } catch (Throwable error) {
                onError(error);
                return;
            }
            done = true;
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
