package app.rx.operators;

import app.rx.Observable;
import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

/**
 * Passes its source on unchanged and runs a side effect on each signal: onNext for every value,
 * onError for the error, onComplete at completion. A side effect that throws ends the stream with
 * that error.
 */
public final class SideEffectOperator extends Observable2 {
    public final Observable2 source;
    public final Object onNext;
    public final Object onError;
    public final Object onComplete;

    public SideEffectOperator(Observable2 source, Object onNext, Object onError, Object onComplete) {
        this.source = source;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void subscribeActual(final StreamObserver observer) {
        this.source.subscribe(new StreamObserver() {
            private DisposableResource upstream;
            private boolean done;

            @Override
            public void onSubscribe(DisposableResource disposable) {
                this.upstream = disposable;
                observer.onSubscribe(disposable);
            }

            @Override
            public void onNext(Object value) {
                if (this.done) {
                    return;
                }
                try {
                    Observable.Fn.accept(SideEffectOperator.this.onNext, value);
                } catch (Throwable error) {
                    if (this.upstream != null) {
                        this.upstream.dispose();
                    }
                    onError(error);
                    return;
                }
                observer.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                if (this.done) {
                    return;
                }
                this.done = true;
                try {
                    Observable.Fn.accept(SideEffectOperator.this.onError, error);
                } catch (Throwable inner) {
                    inner.addSuppressed(error);
                    error = inner;
                }
                observer.onError(error);
            }

            @Override
            public void onComplete() {
                if (this.done) {
                    return;
                }
                try {
                    Observable.Fn.run(SideEffectOperator.this.onComplete);
                } catch (Throwable error) {
                    this.done = true;
                    observer.onError(error);
                    return;
                }
                this.done = true;
                observer.onComplete();
            }
        });
    }
}
