package com.google.android.gms.tasks;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for play-services-tasks: makes finished tasks, runs callables as tasks, joins and awaits tasks. */
public final class Tasks {

    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setException(e);
        return source.getTask();
    }

    public static <TResult> Task<TResult> forCanceled() {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.trySetCanceled();
        return source.getTask();
    }

    /** Runs the callable on the executor; the task ends with what it returns or throws. */
    public static <TResult> Task<TResult> call(Executor executor, Callable<TResult> callable) {
        if (executor == null) throw new NullPointerException("Executor must not be null");
        if (callable == null) throw new NullPointerException("Callback must not be null");
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        executor.execute(() -> {
            try {
                source.setResult(callable.call());
            } catch (Exception e) {
                source.setException(e);
            } catch (Throwable t) {
                source.setException(new RuntimeException(t));
            }
        });
        return source.getTask();
    }

    /** Runs the callable on the main thread. */
    public static <TResult> Task<TResult> call(Callable<TResult> callable) {
        return call(TaskCompletionSource.MAIN_THREAD, callable);
    }

    /** Ends when all tasks end: successful when all are, failed with the first failure, canceled if any is. */
    public static Task<Void> whenAll(Task<?>... tasks) {
        return whenAll(tasks == null ? null : Arrays.asList(tasks));
    }

    public static Task<Void> whenAll(Collection<? extends Task<?>> tasks) {
        if (tasks == null || tasks.isEmpty()) return forResult(null);
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        AtomicInteger remaining = new AtomicInteger(tasks.size());
        Object lock = new Object();
        Exception[] firstFailure = new Exception[1];
        boolean[] anyCanceled = new boolean[1];
        for (Task<?> task : tasks) {
            if (task == null) throw new NullPointerException("null tasks are not accepted");
            listen(task, done -> {
                synchronized (lock) {
                    if (done.isCanceled()) anyCanceled[0] = true;
                    else if (!done.isSuccessful() && firstFailure[0] == null) firstFailure[0] = done.getException();
                }
                if (remaining.decrementAndGet() == 0) {
                    synchronized (lock) {
                        if (firstFailure[0] != null) {
                            source.setException(new ExecutionException(firstFailure[0]));
                        } else if (anyCanceled[0]) {
                            source.trySetCanceled();
                        } else {
                            source.setResult(null);
                        }
                    }
                }
            });
        }
        return source.getTask();
    }

    /** Ends, successfully, when all tasks have ended; its result is the tasks. */
    public static Task<List<Task<?>>> whenAllComplete(Task<?>... tasks) {
        List<Task<?>> list = tasks == null ? new ArrayList<>() : Arrays.asList(tasks);
        if (list.isEmpty()) return forResult(new ArrayList<>());
        TaskCompletionSource<List<Task<?>>> source = new TaskCompletionSource<>();
        AtomicInteger remaining = new AtomicInteger(list.size());
        for (Task<?> task : list) {
            listen(task, done -> {
                if (remaining.decrementAndGet() == 0) source.setResult(new ArrayList<>(list));
            });
        }
        return source.getTask();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void listen(Task<?> task, OnCompleteListener listener) {
        ((Task) task).addOnCompleteListener(TaskCompletionSource.IMMEDIATE, listener);
    }

    /** Blocks until the task ends and answers its result (not on the main thread). */
    public static <TResult> TResult await(Task<TResult> task) throws ExecutionException, InterruptedException {
        checkNotMainThread();
        if (task == null) throw new NullPointerException("Task must not be null");
        if (!task.isComplete()) {
            CountDownLatch latch = new CountDownLatch(1);
            task.addOnCompleteListener(TaskCompletionSource.IMMEDIATE, done -> latch.countDown());
            latch.await();
        }
        return resultOf(task);
    }

    public static <TResult> TResult await(Task<TResult> task, long timeout, TimeUnit unit)
            throws ExecutionException, InterruptedException, TimeoutException {
        checkNotMainThread();
        if (!task.isComplete()) {
            CountDownLatch latch = new CountDownLatch(1);
            task.addOnCompleteListener(TaskCompletionSource.IMMEDIATE, done -> latch.countDown());
            if (!latch.await(timeout, unit)) throw new TimeoutException("Timed out waiting for Task");
        }
        return resultOf(task);
    }

    private static <TResult> TResult resultOf(Task<TResult> task) throws ExecutionException {
        if (task.isSuccessful()) return task.getResult();
        if (task.isCanceled()) throw new CancellationException("Task is already canceled");
        throw new ExecutionException(task.getException());
    }

    private static void checkNotMainThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
    }
}
