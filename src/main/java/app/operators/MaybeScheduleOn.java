package app.operators;

import java.util.concurrent.atomic.AtomicBoolean;

import app.disposables.Cancellable;
import app.rx.ClientContext;
import app.rx.MaybeObserver;
import app.rx.MaybeStream;

/**
 * A maybe moved onto a scheduler: kind 0 subscribes to the source on the scheduler (its work runs
 * there); kind 1 delivers the source's outcome on the scheduler.
 */
public final class MaybeScheduleOn extends MaybeStream<Object> {
    public final MaybeStream source;
    public final ClientContext scheduler;
    public final int kind;

    public MaybeScheduleOn(MaybeStream source, ClientContext scheduler, int kind) {
        if (kind != 0 && kind != 1) {
            throw new IllegalArgumentException("MaybeScheduleOn has no kind " + kind);
        }
        this.source = source;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(MaybeObserver observer) {
        Handle handle = new Handle();
        observer.onSubscribe(handle);
        if (kind == 0) {
            handle.upstream = scheduler.scheduleDirect(() -> {
                if (!handle.isCancelled()) {
                    source.subscribe(new Relay(observer, handle, null));
                }
            });
        } else {
            source.subscribe(new Relay(observer, handle, scheduler));
        }
    }

    /** Calls off the scheduled subscription and the source's own work. */
    static final class Handle implements Cancellable {
        final AtomicBoolean cancelled = new AtomicBoolean();
        volatile Cancellable upstream;
        volatile Cancellable inner;

        @Override
        public void cancel() {
            if (cancelled.compareAndSet(false, true)) {
                Cancellable a = upstream;
                Cancellable b = inner;
                if (a != null) a.cancel();
                if (b != null) b.cancel();
            }
        }

        @Override
        public boolean isCancelled() {
            return cancelled.get();
        }
    }

    /** Passes the outcome on, on the scheduler when one is given. */
    static final class Relay implements MaybeObserver {
        final MaybeObserver downstream;
        final Handle handle;
        final ClientContext deliverOn;

        Relay(MaybeObserver downstream, Handle handle, ClientContext deliverOn) {
            this.downstream = downstream;
            this.handle = handle;
            this.deliverOn = deliverOn;
        }

        private void deliver(Runnable event) {
            if (handle.isCancelled()) return;
            if (deliverOn == null) {
                event.run();
            } else {
                deliverOn.scheduleDirect(() -> {
                    if (!handle.isCancelled()) event.run();
                });
            }
        }

        @Override
        public void onSubscribe(Cancellable disposable) {
            handle.inner = disposable;
            if (handle.isCancelled() && disposable != null) disposable.cancel();
        }

        @Override
        public void onSuccess(Object value) {
            deliver(() -> downstream.onSuccess(value));
        }

        @Override
        public void onComplete() {
            deliver(downstream::onComplete);
        }

        @Override
        public void onError(Throwable error) {
            deliver(() -> downstream.onError(error));
        }
    }
}
