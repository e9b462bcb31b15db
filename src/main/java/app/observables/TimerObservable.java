// Written from its caller (app.maps.TrackingController): the one-second timer the tracking subscription waits for.
package app.observables;

import app.disposables.DisposableRef;
import app.rx.ClientContext;
import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/** Emits 0 once the delay (in seconds) has passed on the scheduler, then completes. */
public final class TimerObservable extends Observable2 {
    public final long delaySeconds;
    public final ClientContext scheduler;

    /** The short-named scheduler (Sh.s_2) the timer runs on when it was given one instead of a ClientContext. */
    public final Sh.s_2 workerScheduler;

    public TimerObservable(long delaySeconds, ClientContext scheduler) {
        this.delaySeconds = delaySeconds;
        this.scheduler = scheduler;
        this.workerScheduler = null;
    }

    /** The same timer on an Sh.s_2 scheduler (the wallet dependencies' scheduler TrackingController hands over). */
    public TimerObservable(long delaySeconds, Sh.s_2 scheduler) {
        this.delaySeconds = delaySeconds;
        this.scheduler = null;
        this.workerScheduler = scheduler;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        final AtomicBoolean disposed = new AtomicBoolean(false);
        final DisposableRef[] task = {null};
        final Th.c_2[] workerTask = {null};
        observer.onSubscribe(new DisposableResource() {
            @Override
            public void dispose() {
                disposed.set(true);
                if (task[0] != null) {
                    task[0].dispose();
                }
                if (workerTask[0] != null) {
                    workerTask[0].c();
                }
            }

            @Override
            public boolean isDisposed() {
                return disposed.get();
            }
        });
        Runnable fire = () -> {
            if (!disposed.get()) {
                observer.onNext(0L);
                observer.onComplete();
            }
        };
        if (scheduler != null) {
            task[0] = scheduler.scheduleDirect(fire, delaySeconds, TimeUnit.SECONDS);
        } else {
            workerTask[0] = workerScheduler.d(fire, delaySeconds, TimeUnit.SECONDS);
        }
    }
}
