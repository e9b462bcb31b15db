package app.tasks;

import app.rx.Observer;
import app.rx.TaskWorker;
import rx.internal.SwitchingSubscriber;

/**
 * A step posted to a scheduler or handler on behalf of its target; kind 24 delivers a delayed
 * stream's completion to the downstream and then releases the worker it ran on.
 */
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 24: {
                SwitchingSubscriber subscriber = (SwitchingSubscriber) this.target;
                try {
                    ((Observer) subscriber.downstream).onComplete();
                } finally {
                    ((TaskWorker) subscriber.state).dispose();
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown task " + this.kind);
        }
    }
}
