/*
 * Latch-based observer that turns a Maybe, Completable or Single into a blocking call. Any of the
 * three terminal signals counts the latch down after storing a value or an error, and blockingGet
 * waits for that. It then throws the error if there is one, or returns the value, which stays null
 * after onComplete.
 */
package rx.internal;

import app.rx.CompletableObserver;
import app.rx.MaybeObserver;
import app.rx.SingleObserver;

import app.disposables.Disposable;

import app.rx.util.ExceptionHelper;

import java.util.concurrent.CountDownLatch;

public final class BlockingSingleObserver extends CountDownLatch implements MaybeObserver, CompletableObserver, SingleObserver {
    public volatile boolean cancelled;
    public Disposable upstream;
    public Object value;
    public Throwable error;

    public BlockingSingleObserver(int count) {
        super(count);
    }

    public final Object blockingGet() {
        // When the latch has already reached zero, the wait is skipped entirely.
        if (this.getCount() != 0L) {
            try {
                this.await();
            } catch (InterruptedException ex) {
                // On interrupt, the observer marks itself cancelled, disposes any upstream it
                // already has, and throws the wrapped InterruptedException; because of the
                // cancelled flag, a subscription that arrives later is disposed at once in
                // onSubscribe.
                this.cancelled = true;
                Disposable s = this.upstream;
                if (null != s) {
                    s.dispose();
                }

                throw ExceptionHelper.wrapOrThrow(ex);
            }
        }

        // A stored error wins over a stored value.
        Throwable failure = this.error;
        if (null != failure) {
            throw ExceptionHelper.wrapOrThrow(failure);
        } else {
            return this.value;
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
        this.upstream = d;
        // This covers a blockingGet that was interrupted before the subscription arrived.
        if (this.cancelled) {
            d.dispose();
        }

    }

    @Override
    public final void onComplete() {
        this.countDown();
    }

    @Override
    public final void onError(Throwable t) {
        this.error = t;
        this.countDown();
    }

    @Override
    public final void onSuccess(Object t) {
        this.value = t;
        this.countDown();
    }
}
