/*
 * Latch-based observer that captures the first item of a stream: the first onNext, onComplete or
 * onError counts the latch down, and dispose cancels both now and for a subscription that arrives
 * later. The waiting code is expected to read value or error once the latch opens.
 */
package rx.internal;

import app.rx.Observer;

import app.disposables.Disposable;

import java.util.concurrent.CountDownLatch;

public final class BlockingSubscriber extends CountDownLatch implements Observer, Disposable {
    public volatile boolean cancelled;
    public Disposable upstream;
    public Object value;
    public Throwable error;

    public BlockingSubscriber(int initialCount) {
        super(initialCount);
    }

    @Override
    public final boolean isDisposed() {
        return this.cancelled;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        this.upstream = d;
        // A dispose that came before subscription disposes the new upstream at once.
        if (this.cancelled) {
            d.dispose();
        }

    }

    @Override
    public final void dispose() {
        // The flag is set before the upstream is read, so a subscription that arrives concurrently
        // still sees it in onSubscribe.
        this.cancelled = true;
        Disposable current = this.upstream;
        if (null != current) {
            current.dispose();
        }

    }

    @Override
    public final void onComplete() {
        this.countDown();
    }

    @Override
    public final void onError(Throwable t) {
        // An error that follows a captured item is dropped, so the item stays the result.
        if (null == this.value) {
            this.error = t;
        }

        this.countDown();
    }

    // Only the first item is kept; the upstream is disposed right after it
    @Override
    public final void onNext(Object t) {
        if (null == this.value) {
            this.value = t;
            this.upstream.dispose();
            this.countDown();
        }

    }
}
