package operators;

import app.disposables.Cancellable;
import app.rx.CompletableObserver;
import app.rx.Completion;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import reactive.TaskScheduler;

/** A completion that completes once the delay has passed on the scheduler; cancelling it stops the timer. */
public final class TimerCompletion extends Completion {
    public final long delay;
    public final TimeUnit unit;
    public final TaskScheduler scheduler;

    public TimerCompletion(long delay, TimeUnit unit, TaskScheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(final CompletableObserver observer) {
        final AtomicBoolean ended = new AtomicBoolean();
        final Cancellable[] timer = new Cancellable[1];
        observer.onSubscribe(new Cancellable() {
            @Override
            public void cancel() {
                if (ended.compareAndSet(false, true) && timer[0] != null) {
                    timer[0].cancel();
                }
            }

            @Override
            public boolean isCancelled() {
                return ended.get();
            }
        });
        timer[0] = scheduler.schedule(() -> {
            if (ended.compareAndSet(false, true)) {
                observer.onComplete();
            }
        }, delay, unit);
        // A cancel that came while scheduling stops the timer here.
        if (ended.get()) {
            timer[0].cancel();
        }
    }
}
