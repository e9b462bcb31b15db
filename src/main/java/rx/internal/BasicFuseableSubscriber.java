/*
 * Abstract middle observer that sits between an upstream Disposable and a downstream Observer and
 * hands itself downstream as that observer's subscription. When the upstream is a
 * QueueSubscription, it keeps it so that fusion requests, clear and isEmpty can be delegated to
 * it. The done flag makes sure that a completion or an error reaches downstream at most once. The
 * methods not implemented here are left for subclasses.
 */
package rx.internal;

import app.rx.Observer;

import app.disposables.Disposable;

import disposal.DisposableHelper;

import app.rx.fuseable.QueueSubscription;

import app.flow.FlowUtils;

public abstract class BasicFuseableSubscriber implements Observer, QueueSubscription {
    public final Observer downstream;
    public QueueSubscription queue;
    public int sourceMode;
    public Disposable upstream;
    /**
     * Set by the first terminal event; later terminal events are not forwarded to downstream.
     */
    public boolean done;

    public BasicFuseableSubscriber(Observer actual) {
        this.downstream = actual;
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // The upstream is stored, and downstream is notified, only when DisposableHelper.validate
        // accepts d; the queue is captured before downstream.onSubscribe, so downstream can
        // request fusion from inside that call.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            if (d instanceof QueueSubscription) {
                this.queue = (QueueSubscription) d;
            }

            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    /**
     * clear and isEmpty use the captured queue, so they rely on the upstream having been a
     * QueueSubscription.
     */
    @Override
    public final void clear() {
        this.queue.clear();
    }

    // Fusion is only forwarded when the boundary flag (4) is not requested
    @Override
    public int requestFusion(int mode) {
        QueueSubscription fs = this.queue;
        int fusionMode;
        if (null != fs && (mode & 4) == 0) {
            fusionMode = fs.requestFusion(mode);
            // A nonzero answer from upstream is stored in sourceMode for subclasses; 0 means
            // refused and leaves sourceMode unchanged.
            if (fusionMode != 0) {
                this.sourceMode = fusionMode;
            }
        } else {
            fusionMode = 0;
        }
        return fusionMode;
    }

    /**
     * Passes t to a_2.t, disposes the upstream, and then goes through onError, so the done guard
     * still applies.
     */
    public final void fail(Throwable t) {
        android.support.v4.media.session.a_2.t(t);
        this.upstream.dispose();
        this.onError(t);
    }

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void onComplete() {
        // Repeat completions are ignored.
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }

    }

    @Override
    public final void onError(Throwable t) {
        // An error that arrives after termination goes to FlowUtils.reportError instead of
        // downstream, so downstream still sees a single terminal event.
        if (this.done) {
            FlowUtils.reportError(t);
        } else {
            this.done = true;
            this.downstream.onError(t);
        }
    }
}
