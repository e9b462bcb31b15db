package app.scheduling;

import app.rx.Observer;
import app.rx.TaskWorker;
import rx.internal.SwitchingSubscriber;

/**
 * A delayed observer event, run on the delaying subscriber's worker: kind 15 delivers an error and
 * then disposes the worker, kind 16 delivers an item. The flag is kept as given; neither kind reads it.
 */
public final class ScheduledTask implements Runnable {
    public final int kind;
    public final SwitchingSubscriber subscriber;
    public final Object value;
    public final boolean flag;

    public ScheduledTask(int kind, SwitchingSubscriber subscriber, Object value, boolean flag) {
        if (kind != 15 && kind != 16) {
            throw new IllegalArgumentException("ScheduledTask has no kind " + kind);
        }
        this.kind = kind;
        this.subscriber = subscriber;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public void run() {
        Observer downstream = (Observer) subscriber.downstream;
        if (kind == 15) {
            try {
                downstream.onError((Throwable) value);
            } finally {
                ((TaskWorker) subscriber.state).dispose();
            }
        } else {
            downstream.onNext(value);
        }
    }
}
