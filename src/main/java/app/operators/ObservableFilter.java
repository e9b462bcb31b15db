package app.operators;

import app.functional.ValuePredicate;
import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

/**
 * Passes on only the items of the source that the predicate accepts; a predicate that throws ends
 * the stream with that error. The kind is the operator's tag at its call site and does not change
 * the filtering.
 */
public final class ObservableFilter extends Observable2<Object> {
    public final Observable2<?> source;
    public final ValuePredicate predicate;
    public final int kind;

    public ObservableFilter(Observable2<?> source, ValuePredicate predicate, int kind) {
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        source.subscribe(new Filtering(observer));
    }

    private final class Filtering implements StreamObserver, DisposableResource {
        private final StreamObserver downstream;
        private volatile DisposableResource upstream;
        private volatile boolean disposed;
        private boolean done;

        Filtering(StreamObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(DisposableResource disposable) {
            upstream = disposable;
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(Object value) {
            if (done || disposed) {
                return;
            }
            boolean pass;
            try {
                pass = predicate.test(value);
            } catch (Throwable failure) {
                dispose();
                onError(failure);
                return;
            }
            if (pass) {
                downstream.onNext(value);
            }
        }

        @Override
        public void onError(Throwable error) {
            if (!done) {
                done = true;
                downstream.onError(error);
            }
        }

        @Override
        public void onComplete() {
            if (!done && !disposed) {
                done = true;
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            DisposableResource d = upstream;
            if (d != null) {
                d.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
