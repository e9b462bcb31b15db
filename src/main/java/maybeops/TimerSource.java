package maybeops;

import app.disposables.Cancellable;
import app.rx.ClientContext;
import app.rx.Maybe2;
import app.rx.MaybeObserver;
import java.util.concurrent.TimeUnit;

/** Gives 0L once delayMillis have passed, on the scheduler. */
public final class TimerSource extends Maybe2<Object> {
    public final long delayMillis;
    public final ClientContext scheduler;

    public TimerSource(long delayMillis, ClientContext scheduler) {
        this.delayMillis = delayMillis;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(MaybeObserver observer) {
        EmptyResult.Handle handle = new EmptyResult.Handle();
        observer.onSubscribe(handle);
        scheduler.scheduleDirect(() -> {
            if (!handle.isCancelled()) {
                observer.onSuccess(0L);
            }
        }, delayMillis, TimeUnit.MILLISECONDS);
    }
}
