package app.singleops;

import app.disposables.Cancellable;
import app.functional.ValueSupplier;
import app.rx.Single2;
import app.rx.SingleObserver;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

/**
 * A single whose value a task gives when it is subscribed, by kind: 0 calls the task (a supplier of
 * any of the project's shapes) and succeeds with its result; a null result or a throw fails it.
 */
public final class SingleFromTask extends Single2<Object> {
    public final Object task;
    public final int kind;

    public SingleFromTask(Object task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        AtomicBoolean cancelled = new AtomicBoolean();
        observer.onSubscribe(new Cancellable() {
            @Override
            public void cancel() {
                cancelled.set(true);
            }

            @Override
            public boolean isCancelled() {
                return cancelled.get();
            }
        });
        Object value;
        try {
            value = call(task);
            if (value == null) {
                throw new NullPointerException("The task returned a null value");
            }
        } catch (Throwable error) {
            if (!cancelled.get()) {
                observer.onError(error);
            }
            return;
        }
        if (!cancelled.get()) {
            observer.onSuccess(value);
        }
    }

    private static Object call(Object task) throws Throwable {
        if (task instanceof Vh.k) {
            return ((Vh.k) task).get();
        }
        if (task instanceof Callable) {
            return ((Callable) task).call();
        }
        if (task instanceof ValueSupplier) {
            return ((ValueSupplier) task).get();
        }
        return ((Supplier) task).get();
    }
}
