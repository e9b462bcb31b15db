package filtering;

import app.functional.ValuePredicate;
import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.StreamSource;
import app.rx.dispose.DisposableResource;

/**
 * A stream over its source, by kind: 1 passes the source's events on, and ends with completion
 * instead of an error that the predicate (its one caller's Schedulers.scheduleHelper: always true) accepts.
 */
public final class ScheduleOperator extends Observable2 {
    public final StreamSource source;
    public final Object scheduler;
    public final int kind;

    public ScheduleOperator(StreamSource source, Object scheduler, int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("ScheduleOperator has no kind " + kind);
        }
        this.source = source;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        final Forward forward = new Forward(observer, (ValuePredicate) scheduler);
        observer.onSubscribe(forward);
        source.subscribe(forward);
    }

    /** Passes the source's events on; disposing it disposes the source's subscription. */
    static final class Forward implements StreamObserver, DisposableResource {
        final StreamObserver downstream;
        final ValuePredicate predicate;
        volatile DisposableResource upstream;
        volatile boolean disposed;

        Forward(StreamObserver downstream, ValuePredicate predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(DisposableResource disposable) {
            upstream = disposable;
            if (disposed) {
                disposable.dispose();
            }
        }

        @Override
        public void onNext(Object value) {
            if (!disposed) {
                downstream.onNext(value);
            }
        }

        @Override
        public void onError(Throwable error) {
            if (!disposed && predicate.test(error)) {
                downstream.onComplete();
            } else if (!disposed) {
                downstream.onError(error);
            }
        }

        @Override
        public void onComplete() {
            if (!disposed) {
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            DisposableResource current = upstream;
            if (current != null) {
                current.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
