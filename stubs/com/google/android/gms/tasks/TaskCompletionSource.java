package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for play-services-tasks: makes a task ({@code getTask}) and ends it with a result, an
 * exception or cancellation; the set forms throw when the task has already ended, the try forms
 * answer false.
 */
public class TaskCompletionSource<TResult> {

    private final CompletionTask<TResult> task = new CompletionTask<>();

    public TaskCompletionSource() {
    }

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        if (!task.complete(result, null, false)) throw new IllegalStateException("Task is already complete");
    }

    public boolean trySetResult(TResult result) {
        return task.complete(result, null, false);
    }

    public void setException(Exception e) {
        if (e == null) throw new NullPointerException("Exception must not be null");
        if (!task.complete(null, e, false)) throw new IllegalStateException("Task is already complete");
    }

    public boolean trySetException(Exception e) {
        if (e == null) throw new NullPointerException("Exception must not be null");
        return task.complete(null, e, false);
    }

    public boolean trySetCanceled() {
        return task.complete(null, null, true);
    }

    /** The main thread, where listeners given without an executor run. */
    static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    /** Runs on the calling thread. */
    static final Executor IMMEDIATE = Runnable::run;

    /** Thrown by getResult of a failed task, its cause the task's exception. */
    static final class ExecutionFailure extends RuntimeException {
        ExecutionFailure(Exception cause) {
            super(cause);
        }
    }

    /** The task a completion source ends. */
    static final class CompletionTask<TResult> extends Task<TResult> {
        private final Object lock = new Object();
        private boolean complete;
        private boolean canceled;
        private TResult result;
        private Exception exception;
        private final List<Runnable> pending = new ArrayList<>();

        boolean complete(TResult value, Exception error, boolean cancel) {
            List<Runnable> toRun;
            synchronized (lock) {
                if (complete) return false;
                complete = true;
                result = value;
                exception = error;
                canceled = cancel;
                toRun = new ArrayList<>(pending);
                pending.clear();
                lock.notifyAll();
            }
            for (Runnable runnable : toRun) runnable.run();
            return true;
        }

        /** Runs the action on the executor once the task has ended (now, when it has). */
        private void whenComplete(Executor executor, Runnable action) {
            Runnable dispatch = () -> executor.execute(action);
            synchronized (lock) {
                if (!complete) {
                    pending.add(dispatch);
                    return;
                }
            }
            dispatch.run();
        }

        @Override
        public boolean isComplete() {
            synchronized (lock) {
                return complete;
            }
        }

        @Override
        public boolean isSuccessful() {
            synchronized (lock) {
                return complete && !canceled && exception == null;
            }
        }

        @Override
        public boolean isCanceled() {
            synchronized (lock) {
                return canceled;
            }
        }

        @Override
        public TResult getResult() {
            synchronized (lock) {
                if (!complete) throw new IllegalStateException("Task is not yet complete");
                if (canceled) throw new java.util.concurrent.CancellationException("Task is already canceled.");
                if (exception != null) throw new ExecutionFailure(exception);
                return result;
            }
        }

        @Override
        public Exception getException() {
            synchronized (lock) {
                return exception;
            }
        }

        @Override
        public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
            return addOnSuccessListener(MAIN_THREAD, listener);
        }

        @Override
        public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
            whenComplete(executor, () -> {
                if (isSuccessful()) listener.onSuccess(result);
            });
            return this;
        }

        @Override
        public Task<TResult> addOnFailureListener(OnFailureListener listener) {
            return addOnFailureListener(MAIN_THREAD, listener);
        }

        @Override
        public Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
            whenComplete(executor, () -> {
                if (!canceled && exception != null) listener.onFailure(exception);
            });
            return this;
        }

        @Override
        public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
            return addOnCompleteListener(MAIN_THREAD, listener);
        }

        @Override
        public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
            whenComplete(executor, () -> listener.onComplete(this));
            return this;
        }

        @Override
        public Task<TResult> addOnCanceledListener(OnCanceledListener listener) {
            return addOnCanceledListener(MAIN_THREAD, listener);
        }

        @Override
        public Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
            whenComplete(executor, () -> {
                if (canceled) listener.onCanceled();
            });
            return this;
        }

        @Override
        public <R> Task<R> continueWith(Continuation<TResult, R> continuation) {
            return continueWith(MAIN_THREAD, continuation);
        }

        @Override
        public <R> Task<R> continueWith(Executor executor, Continuation<TResult, R> continuation) {
            CompletionTask<R> next = new CompletionTask<>();
            whenComplete(executor, () -> {
                try {
                    next.complete(continuation.then(this), null, false);
                } catch (ExecutionFailure e) {
                    next.complete(null, e.getCause() instanceof Exception ? (Exception) e.getCause() : e, false);
                } catch (Exception e) {
                    next.complete(null, e, false);
                }
            });
            return next;
        }

        @Override
        public <R> Task<R> continueWithTask(Continuation<TResult, Task<R>> continuation) {
            return continueWithTask(MAIN_THREAD, continuation);
        }

        @Override
        public <R> Task<R> continueWithTask(Executor executor, Continuation<TResult, Task<R>> continuation) {
            CompletionTask<R> next = new CompletionTask<>();
            whenComplete(executor, () -> {
                Task<R> produced;
                try {
                    produced = continuation.then(this);
                } catch (Exception e) {
                    next.complete(null, e, false);
                    return;
                }
                forward(produced, next);
            });
            return next;
        }

        @Override
        public <R> Task<R> onSuccessTask(SuccessContinuation<TResult, R> successContinuation) {
            return onSuccessTask(MAIN_THREAD, successContinuation);
        }

        @Override
        public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<TResult, R> successContinuation) {
            CompletionTask<R> next = new CompletionTask<>();
            whenComplete(executor, () -> {
                if (canceled) {
                    next.complete(null, null, true);
                    return;
                }
                if (exception != null) {
                    next.complete(null, exception, false);
                    return;
                }
                Task<R> produced;
                try {
                    produced = successContinuation.then(result);
                } catch (Exception e) {
                    next.complete(null, e, false);
                    return;
                }
                forward(produced, next);
            });
            return next;
        }

        /** Ends {@code next} as {@code produced} ends (a null task is a NullPointerException). */
        private static <R> void forward(Task<R> produced, CompletionTask<R> next) {
            if (produced == null) {
                next.complete(null, new NullPointerException("Continuation returned null"), false);
                return;
            }
            produced.addOnCompleteListener(IMMEDIATE, done -> {
                if (done.isCanceled()) next.complete(null, null, true);
                else if (done.isSuccessful()) next.complete(done.getResult(), null, false);
                else next.complete(null, done.getException(), false);
            });
        }
    }
}
