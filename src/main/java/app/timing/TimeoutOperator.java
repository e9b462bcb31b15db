package app.timing;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.disposables.DisposableRef;
import app.reactive.Completable2;
import app.rx.ClientContext;
import app.rx.CompletableObserver;

/** A completable that completes once the delay has passed, on the given scheduler; disposing it cancels the wait. */
public final class TimeoutOperator extends Completable2 {
    public final long delay;
    public final TimeUnit unit;
    public final ClientContext scheduler;
    /** The short-named scheduler the wait runs on instead, when built with one (CheckoutFlow's presenter scheduler). */
    public final Sh.s_2 worker;

    public TimeoutOperator(long delay, TimeUnit unit, ClientContext scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.worker = null;
    }

    public TimeoutOperator(long delay, TimeUnit unit, Sh.s_2 worker) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = null;
        this.worker = worker;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        final AtomicBoolean cancelled = new AtomicBoolean();
        final AtomicReference<app.disposables.Cancellable> current = new AtomicReference<>();
        observer.onSubscribe(new app.disposables.Disposable() {
            @Override
            public void dispose() {
                cancelled.set(true);
                app.disposables.Cancellable d = current.get();
                if (d != null) {
                    d.dispose();
                }
            }

            @Override
            public boolean isDisposed() {
                if (cancelled.get()) {
                    return true;
                }
                app.disposables.Cancellable d = current.get();
                return d != null && d.isDisposed();
            }
        });
        if (cancelled.get()) {
            return;
        }
        if (worker != null) {
            Th.c_2 handle = worker.d(observer::onComplete, delay, unit);
            setTask(current, cancelled, new app.disposables.Disposable() {
                @Override
                public void dispose() {
                    handle.c();
                }

                @Override
                public boolean isDisposed() {
                    return handle.isDisposed();
                }
            });
            return;
        }
        DisposableRef task = scheduler.scheduleDirect(observer::onComplete, delay, unit);
        setTask(current, cancelled, task);
    }

    private static void setTask(AtomicReference<app.disposables.Cancellable> current, AtomicBoolean cancelled,
            app.disposables.Cancellable task) {
        current.set(task);
        if (cancelled.get()) {
            task.dispose();
        }
    }
}
