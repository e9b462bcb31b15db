package rx.operators;

import java.util.concurrent.atomic.AtomicInteger;

import app.rx.StreamObserver;
import app.wrapper.Schedulers;
import rx.scheduling.SchedulerBase;

/**
 * Connects a shared source once the given number of observers have subscribed to it: each
 * observer is subscribed to the source, and the count-th one starts it (later ones just join).
 */
public final class RepeatObservable extends app.rx.Observable2 {
    public final SchedulerBase source;
    public final int count;
    private final AtomicInteger subscribed = new AtomicInteger();

    public RepeatObservable(SchedulerBase source, int count) {
        this.source = source;
        this.count = count;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        source.subscribeObserver(observer);
        if (subscribed.incrementAndGet() == count) {
            source.schedule(Schedulers.DEFAULT_TRANSFORM);
        }
    }
}
