package app.rx;

import app.rx.tasks.TaskSubscription;

import java.util.Objects;

/**
 * Deferred work that ends in completion or an error, run anew for each SingleObserver that
 * subscribes. Subclasses do the work in subscribeActual.
 */
public abstract class Task {

    public abstract void subscribeActual(SingleObserver observer);

    public final void subscribe(SingleObserver observer) {
        Objects.requireNonNull(observer, "observer is null");
        subscribeActual(observer);
    }

    /** Runs the task without callbacks; the returned handle cancels it. */
    public final TaskSubscription start() {
        TaskSubscription subscription = new TaskSubscription();
        subscribe(subscription);
        return subscription;
    }
}
