package app.operators;

import app.disposables.DisposableRef;
import disposal.DisposableHelper;
import app.rx.ClientContext;
import app.rx.Flowable;
import streams.Subscriber;

import java.util.concurrent.TimeUnit;

/**
 * Emit a 0L value only after the given delay in milliseconds.
 */
public final class TimerObservable extends Flowable {

    public final ClientContext scheduler;

    public final long delay;

    public TimerObservable(long delay, ClientContext scheduler) {
        this.delay = delay;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        BackpressureTimerEmitter parent = new BackpressureTimerEmitter(subscriber);
        subscriber.onSubscribe(parent);
        // The delay is in milliseconds.
        DisposableRef task = scheduler.scheduleDirect(parent, delay, TimeUnit.MILLISECONDS);
        // install the task unless the emitter was cancelled in the meantime
        while (!parent.compareAndSet(null, task)) {
            // The swap fails once cancel stored DISPOSED or run stored the empty disposable; only
            // a still-null slot is retried.
            if (parent.get() == null) {
                continue;
            }
            if (parent.get() == DisposableHelper.DISPOSED) {
                // Cancelled before the task was installed, so the task is disposed here.
                task.dispose();
            }
            break;
        }
    }
}
