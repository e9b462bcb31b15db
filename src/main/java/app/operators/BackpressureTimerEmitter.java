/*
 * Serves as the downstream subscription and as the task a scheduler runs: when run, it emits 0L
 * and then completes if a valid request came first, and otherwise signals
 * MissingBackpressureException. Its own reference holds the scheduled task; cancel disposes
 * through it, and run signals nothing once it reads DISPOSED.
 */
package app.operators;

import disposal.DisposableHelper;
import disposal.EmptyDisposable;
import exceptions.MissingBackpressureException;
import streams.Subscriber;
import streams.Subscription;
import subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Emits {@code 0L} and completes.
 */
public final class BackpressureTimerEmitter extends AtomicReference implements Subscription, Runnable {
    public volatile boolean requested;

    public final Subscriber downstream;

    public BackpressureTimerEmitter(Subscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void run() {
        EmptyDisposable empty = EmptyDisposable.INSTANCE;
        if (get() != DisposableHelper.DISPOSED) {
            if (requested) {
                downstream.onNext(0L);
                // The slot is swapped for the empty disposable before the terminal signal, so it
                // no longer holds the finished task.
                lazySet(empty);
                downstream.onComplete();
            } else {
                lazySet(empty);
                downstream.onError(new MissingBackpressureException("Can't deliver value due to lack of requests"));
            }
        }
    }


    @Override
    public final void cancel() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final void request(long size) {
        if (SubscriptionHelper.validate(size)) {
            requested = true;
        }
    }
}
