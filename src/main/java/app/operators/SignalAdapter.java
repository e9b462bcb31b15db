/*
 * Adapts a completion-only source into a subscription for either a Subscriber (kind 0) or an
 * Observer (any other kind): it hands itself downstream, forwards only onComplete and onError, and
 * never has an item to deliver. The kind picks the cast of downstream and whether cancel (kind 0)
 * or dispose (kind 1) reaches the upstream Disposable, which is kept in upstream and set to
 * DISPOSED after a terminal signal or a cancel.
 */
package app.operators;

import app.disposables.Disposable;
import disposal.DisposableHelper;
import fuseable.QueueDisposable;
import fuseable.QueueSubscription;
import app.rx.CompletableObserver;
import app.rx.Observer;
import streams.Subscriber;

/**
 * Mirrors the onSubscribe value from upstream but consumes all other signals,
 * except the final terminal event.
 */
public final class SignalAdapter implements CompletableObserver, QueueSubscription, QueueDisposable {

    public final Object downstream;

    /**
     * 0 selects the Subscriber path, any other value the Observer path; dispose and isDisposed act
     * only for 1.
     */
    public final int kind;

    /**
     * Null until onSubscribe accepts a Disposable, DISPOSED after a terminal signal or cancel.
     */
    public Disposable upstream;

    public SignalAdapter(Object downstream, int kind) {
        this.kind = kind;
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        switch (kind) {
            case 0:
                // The Disposable is stored and this adapter passed downstream only when
                // DisposableHelper.validate accepts it.
                if (DisposableHelper.validate(this.upstream, d)) {
                    this.upstream = d;
                    ((Subscriber) downstream).onSubscribe(this);
                }
                break;
            default:
                if (DisposableHelper.validate(upstream, d)) {
                    upstream = d;
                    ((Observer) downstream).onSubscribe(this);
                }
                break;
        }
    }

    @Override
    public final void onComplete() {
        switch (kind) {
            case 0:
                // upstream is marked DISPOSED before the signal goes downstream, so the adapter
                // already reads as terminated when downstream reacts.
                upstream = DisposableHelper.DISPOSED;
                ((Subscriber) downstream).onComplete();
                break;
            default:
                upstream = DisposableHelper.DISPOSED;
                ((Observer) downstream).onComplete();
                break;
        }
    }

    @Override
    public final void onError(Throwable t) {
        switch (kind) {
            case 0:
                upstream = DisposableHelper.DISPOSED;
                ((Subscriber) downstream).onError(t);
                break;
            default:
                upstream = DisposableHelper.DISPOSED;
                ((Observer) downstream).onError(t);
                break;
        }
    }

    /**
     * Nothing to do, since no items are ever emitted and demand has no effect.
     */
    @Override
    public final void request(long n) {

    }

    @Override
    public void dispose() {
        switch (kind) {
            case 1:
                // Disposes the upstream Disposable and then marks it DISPOSED.
                upstream.dispose();
                upstream = DisposableHelper.DISPOSED;
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isDisposed() {
        switch (kind) {
            case 1:
                // Reads the upstream Disposable's own state rather than a local flag.
                return upstream.isDisposed();
            default:
                return false;
        }
    }

    @Override
    public void cancel() {
        switch (kind) {
            case 0:
                // The Subscriber path's cancel ends the upstream Disposable and marks it DISPOSED.
                upstream.dispose();
                upstream = DisposableHelper.DISPOSED;
                break;
            default:
                break;
        }
    }

    /**
     * prepare and release do nothing and are not called by the other methods shown.
     */
    public final void prepare() {}

    public final void release() {}

    @Override
    public final Object poll() {
        // always empty
        return null;
    }

    /**
     * The adapter never holds items, so nothing may be offered into it.
     */
    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean isEmpty() {
        // always empty
        return true;
    }

    @Override
    public final void clear() {
        // nothing to do
    }

    /**
     * Returns 2 when bit 2 is set in the requested mode and 0 otherwise; poll never yields an item
     * either way.
     */
    @Override
    public final int requestFusion(int mode) {
        // asynchronous fusion only, and only when the requested mode allows it
        return mode & 2;
    }
}
