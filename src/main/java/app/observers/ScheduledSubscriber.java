package app.observers;

import app.disposables.Disposable;
import app.functional.ValueConsumer;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;
import java.util.concurrent.Executor;

/**
 * Subscribes a value consumer to a stream and hands it each value on the given scheduler (an
 * Executor; anything else delivers in place). Values that arrive after disposal are dropped; an
 * error or completion ends the subscription.
 */
public final class ScheduledSubscriber implements StreamObserver, Disposable {
    public final ValueConsumer<Object> onNext;
    public final Object scheduler;
    private volatile DisposableResource upstream;
    private volatile boolean disposed;

    @SuppressWarnings("unchecked")
    public ScheduledSubscriber(Object onNext, Object scheduler) {
        this.onNext = (ValueConsumer<Object>) onNext;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(DisposableResource disposable) {
        upstream = disposable;
        if (disposed) disposable.dispose();
    }

    @Override
    public void onNext(Object value) {
        if (disposed) return;
        Runnable delivery = () -> {
            if (disposed) return;
            try {
                onNext.accept(value);
            } catch (Throwable error) {
                onError(error);
            }
        };
        if (scheduler instanceof Executor) {
            ((Executor) scheduler).execute(delivery);
        } else {
            delivery.run();
        }
    }

    @Override
    public void onError(Throwable error) {
        if (disposed) return;
        dispose();
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }

    @Override
    public void onComplete() {
        dispose();
    }

    @Override
    public void dispose() {
        disposed = true;
        DisposableResource current = upstream;
        if (current != null) current.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
