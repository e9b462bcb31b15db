package app.observables;

import app.flow.FlowUtils;
import app.functional.ThrowingRunnable;
import app.functional.ValueConsumer;
import app.rx.Observable;
import app.rx.StreamObserver;
import app.rx.StreamSource;
import app.rx.dispose.DisposableResource;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The source's items unchanged, with callbacks on the way: onSubscribe gets the handle, onNext
 * each item, onError the error, onComplete runs at completion, and onFinally runs once, after the
 * stream ends or when it is disposed. A callback that throws ends the stream with that error.
 */
public final class CombineStep extends Observable<Object> {
    public final StreamSource source;
    public final ValueConsumer onSubscribe;
    public final ValueConsumer onNext;
    public final ValueConsumer onError;
    public final ThrowingRunnable onComplete;
    public final ThrowingRunnable onFinally;

    public CombineStep(StreamSource source, ValueConsumer onSubscribe, ValueConsumer onNext, ValueConsumer onError,
            ThrowingRunnable onComplete, ThrowingRunnable onFinally) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onFinally = onFinally;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        source.subscribe(new Peek(observer));
    }

    final class Peek implements StreamObserver, DisposableResource {
        final StreamObserver downstream;
        final AtomicBoolean finallyRan = new AtomicBoolean();
        DisposableResource upstream;
        boolean done;

        Peek(StreamObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(DisposableResource disposable) {
            upstream = disposable;
            try {
                onSubscribe.accept(disposable);
            } catch (Throwable error) {
                disposable.dispose();
                done = true;
                downstream.onSubscribe(this);
                downstream.onError(error);
                runFinally();
                return;
            }
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(Object value) {
            if (done) {
                return;
            }
            try {
                onNext.accept(value);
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
            try {
                onError.accept(error);
            } catch (Throwable inner) {
                error.addSuppressed(inner);
            }
            downstream.onError(error);
            runFinally();
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            try {
                onComplete.run();
            } catch (Throwable error) {
                onError(error);
                return;
            }
            done = true;
            downstream.onComplete();
            runFinally();
        }

        @Override
        public void dispose() {
            upstream.dispose();
            runFinally();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        private void runFinally() {
            if (finallyRan.compareAndSet(false, true)) {
                try {
                    onFinally.run();
                } catch (Throwable error) {
                    FlowUtils.reportError(error);
                }
            }
        }
    }
}
