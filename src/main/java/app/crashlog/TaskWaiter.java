package app.crashlog;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Waits for a task on any thread, the main thread included (a crash can happen there), but never
 * longer than {@link #TIMEOUT_SECONDS}.
 */
public final class TaskWaiter {
    public static final long TIMEOUT_SECONDS = 4;

    private TaskWaiter() {
    }

    /** The task's result; throws TimeoutException when it doesn't end in time. */
    public static <T> T await(Task<T> task) throws InterruptedException, TimeoutException, ExecutionException {
        if (!task.isComplete()) {
            CountDownLatch latch = new CountDownLatch(1);
            // Runs the listener on the completing thread, so a blocked main thread can't stop it.
            task.addOnCompleteListener(Runnable::run, done -> latch.countDown());
            if (!latch.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                throw new TimeoutException("Task did not finish in " + TIMEOUT_SECONDS + " s");
            }
        }
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.getException());
    }
}
