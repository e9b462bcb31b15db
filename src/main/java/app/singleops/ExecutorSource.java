// Written from its callers (app.dispatch3.DispatchingSupplier kind 2): a single that gets its source from a task when subscribed.
package app.singleops;

import app.optionalops.Relay;
import app.rx.Single2;
import app.rx.SingleObserver;

/**
 * Calls the task (a supplier of a single, kind 0) for each subscriber and gives that single's
 * outcome; a task that throws fails the single, and a plain value from the task is the value.
 */
public final class ExecutorSource extends Single2<Object> {
    public final Object task;
    public final int kind;

    public ExecutorSource(Object task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        Relay.Handle handle = new Relay.Handle();
        observer.onSubscribe(handle);
        Object source;
        try {
            source = Relay.call(task);
        } catch (Throwable error) {
            if (!handle.isCancelled()) observer.onError(error);
            return;
        }
        Relay.emit(source, observer, handle);
    }
}
