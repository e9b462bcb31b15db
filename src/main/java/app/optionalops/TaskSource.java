// Written from its caller (DispatchingSupplier kind 9): an optional stream of a wrapped task's outcome.
package app.optionalops;

import app.disposables.Cancellable;
import app.rx.Maybe2;
import app.rx.MaybeObserver;
import app.tasks.TaskWrapper;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Kind 0: waits for the task; a non-null result is the value, a null result completes empty, a
 * failure or cancel ends with an error.
 */
public final class TaskSource extends Maybe2<Object> {
    public final TaskWrapper wrapper;
    public final int kind;

    public TaskSource(TaskWrapper wrapper, int kind) {
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void subscribeActual(MaybeObserver observer) {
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
        ((Task<Object>) wrapper.task).addOnCompleteListener(done -> {
            if (cancelled.get()) return;
            if (done.isCanceled()) {
                observer.onError(new CancellationException("The task was cancelled"));
            } else if (!done.isSuccessful()) {
                observer.onError(done.getException());
            } else if (done.getResult() == null) {
                observer.onComplete();
            } else {
                observer.onSuccess(done.getResult());
            }
        });
    }
}
