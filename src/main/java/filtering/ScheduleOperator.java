package filtering;

import app.rx.ClientContext;
import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.StreamSource;
import app.rx.dispose.DisposableResource;

import java.util.concurrent.Executor;

/**
 * A stream over its source, by kind: 1 subscribes to the source on the scheduler (a ClientContext
 * or an Executor), so the source's work runs there; the events pass on unchanged.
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
        final Forward forward = new Forward(observer);
        observer.onSubscribe(forward);
        final Runnable subscribe = () -> {
            if (!forward.isDisposed()) {
                source.subscribe(forward);
            }
        };
        if (scheduler instanceof ClientContext) {
            ((ClientContext) scheduler).scheduleDirect(subscribe);
        } else if (scheduler instanceof Executor) {
            ((Executor) scheduler).execute(subscribe);
        } else {
            throw new IllegalArgumentException("Not a scheduler: " + scheduler);
        }
    }

    /** Passes the source's events on; disposing it disposes the source's subscription. */
    static final class Forward implements StreamObserver, DisposableResource {
        final StreamObserver downstream;
        volatile DisposableResource upstream;
        volatile boolean disposed;

        Forward(StreamObserver downstream) {
            this.downstream = downstream;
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
            if (!disposed) {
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
