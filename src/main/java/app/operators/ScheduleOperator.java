// Written from its callers (app.accounts.RequestHelper.subscribeTimed, subscribeWithCount): a timed operator on the scheduler.
package app.operators;

import java.util.concurrent.TimeUnit;

import app.disposables.DisposableRef;
import app.rx.ClientContext;
import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.StreamSource;
import app.rx.dispose.DisposableResource;

/**
 * Kind 2, the one its callers build: passes on a value only once the source has been quiet for
 * WINDOW_MS after it (a debounce), on the scheduler; a newer value replaces a waiting one. The
 * last waiting value goes out before completion; an error goes on at once.
 */
public final class ScheduleOperator extends Observable2 {
    /** How long the source must stay quiet before its latest value goes out. */
    public static final long WINDOW_MS = 300L;

    public final StreamSource source;
    public final ClientContext scheduler;
    public final int kind;

    public ScheduleOperator(StreamSource source, ClientContext scheduler, int kind) {
        this.source = source;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        source.subscribe(new StreamObserver() {
            final Object lock = new Object();
            DisposableResource upstream;
            DisposableRef pending;
            Object latest;
            boolean waitingValue;
            long index;
            boolean done;

            @Override
            public void onSubscribe(DisposableResource disposable) {
                upstream = disposable;
                observer.onSubscribe(new DisposableResource() {
                    @Override
                    public void dispose() {
                        synchronized (lock) {
                            done = true;
                            if (pending != null) {
                                pending.dispose();
                            }
                        }
                        disposable.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return disposable.isDisposed();
                    }
                });
            }

            @Override
            public void onNext(Object value) {
                final long current;
                synchronized (lock) {
                    if (done) {
                        return;
                    }
                    current = ++index;
                    latest = value;
                    waitingValue = true;
                    if (pending != null) {
                        pending.dispose();
                    }
                }
                DisposableRef task = scheduler.scheduleDirect(() -> emit(current), WINDOW_MS, TimeUnit.MILLISECONDS);
                synchronized (lock) {
                    if (current == index) {
                        pending = task;
                    }
                }
            }

            void emit(long emitIndex) {
                Object value;
                synchronized (lock) {
                    if (done || emitIndex != index || !waitingValue) {
                        return;
                    }
                    pending = null;
                    waitingValue = false;
                    value = latest;
                    // Under the lock, so a completion or error waits until this value is out.
                    observer.onNext(value);
                }
            }

            @Override
            public void onError(Throwable error) {
                synchronized (lock) {
                    if (done) {
                        return;
                    }
                    done = true;
                    if (pending != null) {
                        pending.dispose();
                    }
                }
                observer.onError(error);
            }

            @Override
            public void onComplete() {
                // The waiting value, if any, goes out first.
                Object waiting = null;
                boolean hasWaiting = false;
                synchronized (lock) {
                    if (done) {
                        return;
                    }
                    done = true;
                    if (pending != null) {
                        pending.dispose();
                        pending = null;
                    }
                    if (waitingValue) {
                        waitingValue = false;
                        waiting = latest;
                        hasWaiting = true;
                    }
                }
                if (hasWaiting) {
                    observer.onNext(waiting);
                }
                observer.onComplete();
            }
        });
    }
}
