// Written from its caller (app.maps.TrackingController): the one-second timer the tracking subscription waits for.
package app.observables;

import app.disposables.DisposableRef;
import app.rx.ClientContext;
import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

import java.util.concurrent.TimeUnit;

/** Emits 0 once the delay (in seconds) has passed on the scheduler, then completes. */
public final class TimerObservable extends Observable2 {
    public final long delaySeconds;
    public final ClientContext scheduler;

    public TimerObservable(long delaySeconds, ClientContext scheduler) {
        this.delaySeconds = delaySeconds;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        final boolean[] disposed = {false};
        final DisposableRef[] task = {null};
        observer.onSubscribe(new DisposableResource() {
            @Override
            public void dispose() {
                disposed[0] = true;
                if (task[0] != null) {
                    task[0].dispose();
                }
            }

            @Override
            public boolean isDisposed() {
                return disposed[0];
            }
        });
        task[0] = scheduler.scheduleDirect(() -> {
            if (!disposed[0]) {
                observer.onNext(0L);
                observer.onComplete();
            }
        }, delaySeconds, TimeUnit.SECONDS);
    }
}
