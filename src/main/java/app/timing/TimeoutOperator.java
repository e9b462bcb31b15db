package app.timing;

import java.util.concurrent.TimeUnit;

import app.disposables.DisposableRef;
import app.reactive.Completable2;
import app.rx.ClientContext;
import app.rx.CompletableObserver;

/** A completable that completes once the delay has passed, on the given scheduler; disposing it cancels the wait. */
public final class TimeoutOperator extends Completable2 {
    public final long delay;
    public final TimeUnit unit;
    public final ClientContext scheduler;

    public TimeoutOperator(long delay, TimeUnit unit, ClientContext scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        DisposableRef task = scheduler.scheduleDirect(observer::onComplete, delay, unit);
        observer.onSubscribe(task);
    }
}
