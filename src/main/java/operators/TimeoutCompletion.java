package operators;

import app.disposables.Cancellable;
import app.disposables.DisposableRef;
import app.rx.ClientContext;
import app.rx.CompletableObserver;
import app.rx.Completion;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A completion over its source that ends with a TimeoutException when the source has not ended
 * within the timeout (in milliseconds, timed on the scheduler); the source is then cancelled.
 */
public final class TimeoutCompletion extends Completion {
    public final Completion source;
    public final long timeoutMillis;
    public final ClientContext scheduler;

    public TimeoutCompletion(Completion source, long timeoutMillis, ClientContext scheduler) {
        this.source = source;
        this.timeoutMillis = timeoutMillis;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        final AtomicBoolean ended = new AtomicBoolean();
        final Cancellable[] upstream = new Cancellable[1];
        final DisposableRef[] timer = new DisposableRef[1];
        observer.onSubscribe(new Cancellable() {
            @Override
            public void cancel() {
                if (ended.compareAndSet(false, true)) {
                    stop(upstream[0], timer[0]);
                }
            }

            @Override
            public boolean isCancelled() {
                return ended.get();
            }

            @Override
            public void dispose() {
                cancel();
            }

            @Override
            public boolean isDisposed() {
                return ended.get();
            }
        });
        timer[0] = scheduler.scheduleDirect(() -> {
            if (ended.compareAndSet(false, true)) {
                stop(upstream[0], null);
                observer.onError(new TimeoutException("The source did not end within " + timeoutMillis + " ms"));
            }
        }, timeoutMillis, TimeUnit.MILLISECONDS);
        source.subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Cancellable disposable) {
                upstream[0] = disposable;
                if (ended.get()) {
                    disposable.cancel();
                }
            }

            @Override
            public void onComplete() {
                if (ended.compareAndSet(false, true)) {
                    stop(null, timer[0]);
                    observer.onComplete();
                }
            }

            @Override
            public void onError(Throwable error) {
                if (ended.compareAndSet(false, true)) {
                    stop(null, timer[0]);
                    observer.onError(error);
                }
            }
        });
    }

    private static void stop(Cancellable upstream, Cancellable timer) {
        if (upstream != null) {
            upstream.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
    }
}
