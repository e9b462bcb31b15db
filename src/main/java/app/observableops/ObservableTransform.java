package app.observableops;

import app.functional.ThrowingRunnable;
import app.functional.ValueMapper;
import app.functional.ValuePredicate;
import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

/**
 * Operator on a stream, chosen by kind: 3 maps each value through a ValueMapper (or, given a
 * ThrowingRunnable, passes each value on and runs the action once the stream is disposed), 5 passes on only
 * the values a ValuePredicate accepts. A throwing function ends the stream with its error and
 * cancels the source.
 */
public final class ObservableTransform extends Observable2 {
    public final Observable2 source;
    public final Object function;
    public final int kind;

    public ObservableTransform(Observable2 source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
        if (kind != 3 && kind != 5) {
            throw new IllegalArgumentException("Unsupported transform kind " + kind);
        }
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        source.subscribe(new TransformObserver(observer, function, kind));
    }

    static final class TransformObserver implements StreamObserver, DisposableResource {
        final StreamObserver downstream;
        final Object function;
        final int kind;
        DisposableResource upstream;
        boolean done;

        TransformObserver(StreamObserver downstream, Object function, int kind) {
            this.downstream = downstream;
            this.function = function;
            this.kind = kind;
        }

        @Override
        public void onSubscribe(DisposableResource disposable) {
            upstream = disposable;
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(Object value) {
            if (done) {
                return;
            }
            Object result;
            try {
                if (kind == 3) {
                    result = function instanceof ThrowingRunnable ? value : ((ValueMapper) function).apply(value);
                    if (result == null) {
                        throw new NullPointerException("The mapper function returned a null value.");
                    }
                } else {
                    if (!((ValuePredicate) function).test(value)) {
                        return;
                    }
                    result = value;
                }
            } catch (Throwable error) {
                upstream.dispose();
                onError(error);
                return;
            }
            downstream.onNext(result);
        }

        @Override
        public void onError(Throwable error) {
            if (done) {
                return;
            }
            done = true;
            downstream.onError(error);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            upstream.dispose();
            if (function instanceof ThrowingRunnable) {
                try {
                    ((ThrowingRunnable) function).run();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
