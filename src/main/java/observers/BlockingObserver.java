package observers;

import app.disposables.Cancellable;
import app.rx.MaybeObserver;
import app.rx.SingleObserver;
import java.util.concurrent.CountDownLatch;

/**
 * Lets the calling thread wait for the outcome of a maybe or single: await blocks until it
 * succeeds, completes empty or fails, and gives the value (null when it completed empty).
 */
public final class BlockingObserver implements MaybeObserver, SingleObserver {
    private final CountDownLatch latch;

    public volatile Cancellable upstream;

    public volatile boolean cancelled;

    public volatile Object value;

    public volatile Throwable error;

    public BlockingObserver(int count) {
        this.latch = new CountDownLatch(count);
    }

    /**
     * Waits while the outcome is not in. An interrupt cancels the upstream and is rethrown; a
     * stored error wins over a value.
     */
    public Object await() {
        if (latch.getCount() != 0L) {
            try {
                latch.await();
            } catch (InterruptedException e) {
                cancelled = true;
                Cancellable s = upstream;
                if (s != null) {
                    s.dispose();
                }
                Thread.currentThread().interrupt();
                throw new RuntimeException(e);
            }
        }
        Throwable failure = error;
        if (failure != null) {
            if (failure instanceof RuntimeException) {
                throw (RuntimeException) failure;
            }
            if (failure instanceof Error) {
                throw (Error) failure;
            }
            throw new RuntimeException(failure);
        }
        return value;
    }

    @Override
    public void onSubscribe(Cancellable disposable) {
        upstream = disposable;
        // A wait given up before the subscription came cancels it as soon as it arrives.
        if (cancelled) {
            disposable.dispose();
        }
    }

    @Override
    public void onSuccess(Object result) {
        value = result;
        latch.countDown();
    }

    @Override
    public void onComplete() {
        latch.countDown();
    }

    @Override
    public void onError(Throwable error) {
        this.error = error;
        latch.countDown();
    }
}
