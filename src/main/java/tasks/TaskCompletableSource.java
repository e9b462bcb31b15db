package tasks;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.gms.tasks.Task;

/**
 * A completable that ends when the Play services task does: completion when it succeeds, its
 * error when it fails (a cancelled task gives CancellationException).
 */
public final class TaskCompletableSource extends Sh.a_2 {
    public final Task task;

    public TaskCompletableSource(Task task) {
        this.task = task;
    }

    @Override
    protected void subscribeActual(Sh.c_2 observer) {
        AtomicBoolean disposed = new AtomicBoolean();
        observer.b(new Th.c_2() {
            @Override
            public void c() {
                disposed.set(true);
            }

            @Override
            public boolean isDisposed() {
                return disposed.get();
            }
        });
        task.addOnCompleteListener(done -> {
            if (disposed.get()) {
                return;
            }
            if (task.isSuccessful()) {
                observer.onComplete();
            } else if (task.isCanceled()) {
                observer.onError(new CancellationException("Task " + task + " was cancelled"));
            } else {
                Exception error = task.getException();
                observer.onError(error != null ? error : new IllegalStateException("Task failed without an exception"));
            }
        });
    }
}
