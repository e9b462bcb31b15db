// Written from its caller (app.checkout3.UserInfoPresenter: new TimedFlow(subject, 300L, scheduler), its phone checks settled for 300 ms): a debouncing flow.
package app.rx.flow;

import app.disposables.DisposableRef;
import app.rx.ClientContext;
import app.rx.Flow;
import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

import java.util.concurrent.TimeUnit;

/**
 * Gives an item of the source only once no newer item has come for the delay (milliseconds) on
 * the scheduler; the last pending item is given when the source completes.
 */
public final class TimedFlow extends Flow {
    public final Observable2 source;
    public final long delay;
    public final ClientContext scheduler;

    public TimedFlow(Observable2 source, long delay, ClientContext scheduler) {
        this.source = source;
        this.delay = delay;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        source.subscribe(new Debouncer(observer));
    }

    final class Debouncer implements StreamObserver, DisposableResource {
        final StreamObserver downstream;
        DisposableResource upstream;
        DisposableRef pending;
        Object pendingItem;
        long index;
        boolean disposed;

        Debouncer(StreamObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(DisposableResource disposable) {
            upstream = disposable;
            downstream.onSubscribe(this);
        }

        @Override
        public synchronized void onNext(Object value) {
            if (disposed) {
                return;
            }
            long current = ++index;
            pendingItem = value;
            if (pending != null) {
                pending.dispose();
            }
            pending = scheduler.scheduleDirect(() -> emit(current), delay, TimeUnit.MILLISECONDS);
        }

        synchronized void emit(long expected) {
            if (disposed || expected != index || pendingItem == null) {
                return;
            }
            Object item = pendingItem;
            pendingItem = null;
            downstream.onNext(item);
        }

        @Override
        public synchronized void onError(Throwable error) {
            if (pending != null) {
                pending.dispose();
            }
            pendingItem = null;
            downstream.onError(error);
        }

        @Override
        public synchronized void onComplete() {
            if (pending != null) {
                pending.dispose();
            }
            Object item = pendingItem;
            pendingItem = null;
            if (item != null && !disposed) {
                downstream.onNext(item);
            }
            downstream.onComplete();
        }

        @Override
        public synchronized void dispose() {
            disposed = true;
            if (pending != null) {
                pending.dispose();
            }
            if (upstream != null) {
                upstream.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
