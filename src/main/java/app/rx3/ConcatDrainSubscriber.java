/*
 * Consumes upstream items one at a time: each item is queued, turned into a completable source by
 * the mapper, and the inner observer is subscribed to it. The next item is mapped only when the
 * flag cancelled reads false again. The AtomicInteger base counts drain requests, so only one
 * thread at a time runs the loop in drain, and signals arriving meanwhile just raise the count. An
 * error held in the collector ends the loop and is reported downstream.
 */
package app.rx3;

import app.envelope.EnvelopeHandler;

import app.util5.QueueOverflowException;

import app.rx.CompletableStream;
import app.rx.CompletionObserver;
import app.rx.StreamSubscriber;

import app.rx.dispose.DisposableResource;
import app.rx.errors.ErrorCollector;
import app.rx.helpers.DisposalHelper;
import app.rx.inner.InnerCompletionObserver;
import app.rx.queue.ArrayItemQueue;
import app.rx.queue.FusionQueue;
import app.rx.queue.FusionSubscription;
import app.rx.queue.ItemQueue;
import app.rx.subscription.SubscriptionChecks;

import app.streams.UpstreamSubscription;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConcatDrainSubscriber extends AtomicInteger implements DisposableResource, StreamSubscriber {
    /**
     * Set true right before an inner source is subscribed; while it is true, drain leaves the
     * queue alone.
     */
    public volatile boolean cancelled;
    /**
     * Items consumed since the last request; reset to 0 each time it reaches the replenish limit.
     */
    public int emitted;
    public final ErrorCollector errors = new ErrorCollector();
    public final CompletionObserver downstream;
    public volatile boolean done;
    public volatile boolean disposed;
    public boolean fusedMode;
    public final InnerCompletionObserver innerObserver;
    /**
     * Fixed at 1 by the constructor and read as an error mode: a recorded error ends the drain
     * loop at once instead of waiting for the inner source.
     */
    public final int maxConcurrency;
    public final EnvelopeHandler mapper;
    public ItemQueue queue;
    /**
     * Fixed at 2; it sizes the local queue and the first request made upstream.
     */
    public final int prefetch;
    public UpstreamSubscription upstream;

    public ConcatDrainSubscriber(CompletionObserver completionObserver, EnvelopeHandler envelopeHandler) {
        this.maxConcurrency = 1;
        this.prefetch = 2;
        this.downstream = completionObserver;
        this.mapper = envelopeHandler;
        this.innerObserver = new InnerCompletionObserver(this, 1);
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public final void onSubscribe(UpstreamSubscription subscription) {
        // When SubscriptionChecks.validate does not accept the new subscription, the call does
        // nothing more.
        if (SubscriptionChecks.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            if (subscription instanceof FusionSubscription) {
                FusionQueue fusionQueue = (FusionSubscription) subscription;
                int fusionMode = fusionQueue.requestFusion(7);
                // With reply 1 the subscription becomes the queue and done is set at once, so
                // drain runs straight away with no request; with 2 it becomes the queue and items
                // are still requested; any other reply falls through to a local queue.
                if (fusionMode == 1) {
                    this.queue = fusionQueue;
                    this.fusedMode = true;
                    this.done = true;
                    this.downstream.onSubscribe(this);
                    drain();
                    return;
                }
                if (fusionMode == 2) {
                    this.queue = fusionQueue;
                    this.downstream.onSubscribe(this);
                    this.upstream.request(this.prefetch);
                    return;
                }
            }
            // Downstream gets onSubscribe before the first request, so it holds this handle and
            // can dispose before any item is processed.
            this.queue = new ArrayItemQueue(this.prefetch);
            this.downstream.onSubscribe(this);
            this.upstream.request(this.prefetch);
        }
    }

    @Override
    public final void dispose() {
        // disposed is set before cancelling so that a drain loop already running sees it and
        // clears the queue itself.
        this.disposed = true;
        this.upstream.cancel();
        InnerCompletionObserver inner = this.innerObserver;
        DisposalHelper.dispose(inner);
        this.errors.terminate();
        // Clears the queue only when no drain loop is running; otherwise the running loop clears
        // it on its next pass.
        if (getAndIncrement() == 0) {
            this.queue.clear();
        }
    }

    public final void drain() {
        // Only the caller that moves the counter up from 0 runs the loop; later callers only add
        // to the count, and the loop repeats until decrementAndGet reaches 0, so no signal is
        // lost.
        if (getAndIncrement() == 0) {
            int mode = this.maxConcurrency;
            ItemQueue itemQueue = this.queue;
            ErrorCollector errorCollector = this.errors;
            boolean fused = this.fusedMode;
            do {
                if (this.disposed) {
                    itemQueue.clear();
                    return;
                }
                // Because the mode is fixed at 1, any error in the collector clears the queue and
                // ends the loop, even while an inner source is active.
                if (errorCollector.get() != null && (mode == 1 || (mode == 2 && !this.cancelled))) {
                    itemQueue.clear();
                    errorCollector.reportTo(this.downstream);
                    return;
                }
                if (!this.cancelled) {
                    boolean isDone = this.done;
                    Object item;
                    try {
                        item = itemQueue.poll();
                    } catch (Throwable th) {
                        android.support.v4.media.session.a_2.t(th);
                        // A failing poll cancels upstream and reports the error; unlike a mapper
                        // failure, it leaves the queue uncleared.
                        this.upstream.cancel();
                        errorCollector.tryAddError(th);
                        errorCollector.reportTo(this.downstream);
                        return;
                    }
                    boolean empty = item == null;
                    // Upstream has finished and nothing is left, so the stream ends through the
                    // collector.
                    if (isDone && empty) {
                        errorCollector.reportTo(this.downstream);
                        return;
                    }
                    if (!empty) {
                        int prefetchCount = this.prefetch;
                        // Requests more once three quarters of the batch are consumed.
                        int limit = prefetchCount - (prefetchCount >> 1);
                        // With prefetch 2 the limit is 2 - (2 >> 1) = 1, so each consumed item
                        // requests one more. The count is skipped when fusion reply 1 made the
                        // subscription the queue, since nothing is requested in that case.
                        if (!fused) {
                            int nextEmitted = this.emitted + 1;
                            if (nextEmitted == limit) {
                                this.emitted = 0;
                                this.upstream.request(limit);
                            } else {
                                this.emitted = nextEmitted;
                            }
                        }
                        CompletableStream source;
                        try {
                            // requireNonNull turns a null mapping into an exception, so the catch
                            // below clears the queue, cancels upstream and reports a null result
                            // just like a thrown error.
                            source = (CompletableStream) this.mapper.apply(item);
                            Objects.requireNonNull(source, "The mapper returned a null CompletableSource");
                        } catch (Throwable th2) {
                            android.support.v4.media.session.a_2.t(th2);
                            itemQueue.clear();
                            this.upstream.cancel();
                            errorCollector.tryAddError(th2);
                            errorCollector.reportTo(this.downstream);
                            return;
                        }
                        // Set before subscribing: if the inner source finishes during subscribe
                        // and the flag is cleared there, setting it afterwards would block the
                        // queue for good.
                        this.cancelled = true;
                        source.subscribe(this.innerObserver);
                    }
                }
            } while (decrementAndGet() != 0);
        }
    }

    @Override
    public final void onComplete() {
        // Marks upstream as finished; drain ends the stream only once the queue is also empty.
        this.done = true;
        drain();
    }

    @Override
    public final void onError(Throwable th) {
        // When tryAddError refuses the error, nothing else happens.
        if (this.errors.tryAddError(th)) {
            // With mode 1 the running inner source is disposed as well, since this error ends the
            // whole stream.
            if (this.maxConcurrency == 1) {
                InnerCompletionObserver inner = this.innerObserver;
                DisposalHelper.dispose(inner);
            }
            this.done = true;
            drain();
        }
    }

    @Override
    public final void onNext(Object obj) {
        // A null item is not offered and only makes drain poll the queue; a refused offer cancels
        // upstream and fails the stream with QueueOverflowException.
        if (obj != null && !this.queue.offer(obj)) {
            this.upstream.cancel();
            onError(new QueueOverflowException("queue full?!"));
        } else {
            drain();
        }
    }
}
