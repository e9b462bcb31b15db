/*
 * Emits an iterator's elements to one subscriber, either on demand through request or, when fused,
 * by the consumer pulling through poll and isEmpty. The object itself is the outstanding-request
 * counter: the request call that raises it from zero runs the emission loop, and later calls only
 * add to it. A volatile cancelled flag is checked between every outside call, while poll, isEmpty
 * and clear share the iterator field and the started flag.
 */
package app.operators;

import io.reactivex.rxjava3.exceptions.Exceptions;
import app.events4.Lazies;
import fuseable.QueueSubscription;
import streams.Subscriber;
import subscriptions.SubscriptionHelper;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A Subscription that emits the items of an iterator.
 */
public final class IteratorSubscription extends AtomicLong implements QueueSubscription {

    public final Subscriber downstream;

    public Iterator iterator;

    public volatile boolean cancelled;

    /**
     * Indicates that the first item was already taken by poll.
     */
    public boolean started;

    public IteratorSubscription(Subscriber actual, Iterator it) {
        this.iterator = it;
        this.downstream = actual;
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            // Only the call that lifts the count from zero emits; a concurrent request, or one
            // made from inside onNext, just adds to the count and returns, leaving the running
            // loop to serve it.
            if (Lazies.getAndAddCapped(this, n) == 0L) {
                // An unbounded request needs no accounting, so items flow until the iterator ends,
                // fails or cancel is seen.
                if (n == Long.MAX_VALUE) {
                    Iterator it = this.iterator;
                    Subscriber subscriber = this.downstream;

                    for (; ; ) {

                        if (cancelled) {
                            return;
                        }

                        Object v;

                        try {
                            // next is called before hasNext, so the iterator must hold an element
                            // when emission starts; if it does not, the exception from next goes
                            // to onError like any other failure.
                            v = it.next();
                        } catch (Throwable ex) {
                            // Fatal errors are rethrown by throwIfFatal; any other failure ends
                            // the stream through onError.
                            Exceptions.throwIfFatal(ex);
                            subscriber.onError(ex);
                            return;
                        }

                        // Rechecked after each call into outside code, since next, onNext or
                        // hasNext may run cancel; nothing is signalled once cancelled.
                        if (cancelled) {
                            return;
                        }

                        // A null element ends the stream with NullPointerException instead of
                        // being passed on.
                        if (v == null) {
                            subscriber.onError(new NullPointerException("Iterator.next() returned a null value"));
                            return;
                        }

                        subscriber.onNext(v);

                        if (cancelled) {
                            return;
                        }

                        boolean hasNext;

                        try {
                            hasNext = it.hasNext();
                        } catch (Throwable ex) {
                            Exceptions.throwIfFatal(ex);
                            subscriber.onError(ex);
                            return;
                        }

                        // Completion is signalled right after the last item, without waiting for
                        // another request.
                        if (!hasNext) {
                            if (!cancelled) {
                                subscriber.onComplete();
                            }
                            return;
                        }
                    }
                }
                Iterator it = this.iterator;
                Subscriber subscriber = this.downstream;
                // e counts items emitted since the counter was last reduced.
                long e = 0L;

                for (; ; ) {

                    while (e != n) {

                        if (cancelled) {
                            return;
                        }

                        Object v;

                        try {
                            v = it.next();
                        } catch (Throwable ex) {
                            Exceptions.throwIfFatal(ex);
                            subscriber.onError(ex);
                            return;
                        }

                        if (cancelled) {
                            return;
                        }

                        if (v == null) {
                            subscriber.onError(new NullPointerException("Iterator.next() returned a null value"));
                            return;
                        }

                        subscriber.onNext(v);

                        if (cancelled) {
                            return;
                        }

                        boolean hasNext;

                        try {
                            hasNext = it.hasNext();
                        } catch (Throwable ex) {
                            Exceptions.throwIfFatal(ex);
                            subscriber.onError(ex);
                            return;
                        }

                        // Even when the last item uses up the request exactly, completion is still
                        // sent here rather than on a later request.
                        if (!hasNext) {
                            if (!cancelled) {
                                subscriber.onComplete();
                            }
                            return;
                        }

                        e++;
                    }

                    // Re-reading the counter picks up requests that arrived during emission: after
                    // request(2), if request(3) lands mid-loop, get() returns 5 and the loop keeps
                    // going until e is 5.
                    n = get();

                    if (e == n) {
                        // Subtracting only what was emitted keeps any newer requests; in the
                        // example addAndGet(-5) gives 0, the loop exits, and the next request
                        // starts emission again.
                        n = addAndGet(-e);
                        if (n == 0L) {
                            break;
                        }
                        // The counter already dropped by e, so counting restarts from zero against
                        // the new n.
                        e = 0L;
                    }
                }
            }
        }
    }

    @Override
    public final void cancel() {
        // Only sets the flag; the loops stop at their next check and the iterator itself is kept.
        cancelled = true;
    }

    @Override
    public final Object poll() {
        Iterator it = this.iterator;
        if (it != null) {
            // The first poll skips hasNext, so like the request path it relies on the iterator
            // holding at least one element.
            if (!started) {
                started = true;
            } else if (!it.hasNext()) {
                return null;
            }
            Object v = this.iterator.next();
            // In fused mode a null element throws NullPointerException out of poll instead of
            // reaching onError.
            Objects.requireNonNull(v, "Iterator.next() returned a null value");
            return v;
        }
        return null;
    }

    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean isEmpty() {
        Iterator it = this.iterator;

        if (it != null) {
            // Before the first poll the iterator counts as non-empty without being asked;
            // afterwards hasNext decides, and an exhausted iterator is dropped so later calls
            // return true at once.
            if (!started || it.hasNext()) {
                return false;
            }
            // the iterator ran out, clear up
            this.iterator = null;
        }

        return true;
    }

    @Override
    public final void clear() {
        // With the iterator gone, poll returns null and isEmpty returns true from then on.
        this.iterator = null;
    }

    @Override
    public final int requestFusion(int mode) {
        // synchronous fusion only when the requested mode allows it
        return (mode & 1) != 0 ? 1 : 0;
    }
}
