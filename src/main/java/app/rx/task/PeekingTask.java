package app.rx.task;

import app.disposables.Cancellable;
import app.rx.Observable;
import app.rx.SingleObserver;
import app.rx.Task;

/**
 * A task that relays its source and runs a side effect on each signal: onSubscribe with the handle
 * when subscribed, onError with the error, onComplete at completion, onDispose when the handle is
 * cancelled. A side effect that throws ends the task with that error (onSubscribe's cancels it).
 */
public final class PeekingTask extends Task {
    public final Task source;
    public final Object onSubscribe;
    public final Object onError;
    public final Object onComplete;
    public final Object onDispose;

    public PeekingTask(Task source, Object onSubscribe, Object onError, Object onComplete, Object onDispose) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onDispose = onDispose;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        source.subscribe(new SingleObserver() {
            private boolean done;

            @Override
            public void onSubscribe(Cancellable upstream) {
                Cancellable handle = new Cancellable() {
                    @Override
                    public void dispose() {
                        try {
                            Observable.Fn.run(onDispose);
                        } catch (Throwable error) {
                            Thread thread = Thread.currentThread();
                            thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
                        }
                        upstream.cancel();
                    }

                    @Override
                    public boolean isDisposed() {
                        return upstream.isCancelled();
                    }
                };
                try {
                    Observable.Fn.accept(onSubscribe, handle);
                } catch (Throwable error) {
                    done = true;
                    upstream.cancel();
                    observer.onSubscribe(handle);
                    observer.onError(error);
                    return;
                }
                observer.onSubscribe(handle);
            }

            @Override
            public void onSuccess(Object result) {
                if (finish()) {
                    observer.onSuccess(result);
                }
            }

            @Override
            public void onComplete() {
                if (finish()) {
                    observer.onComplete();
                }
            }

            /** Runs the completion hook once; false when already done or when the hook failed (its error handed on). */
            private boolean finish() {
                if (done) {
                    return false;
                }
                done = true;
                try {
                    Observable.Fn.run(onComplete);
                } catch (Throwable error) {
                    observer.onError(error);
                    return false;
                }
                return true;
            }

            @Override
            public void onError(Throwable error) {
                if (done) {
                    return;
                }
                done = true;
                try {
                    Observable.Fn.accept(onError, error);
                } catch (Throwable handlerError) {
                    handlerError.addSuppressed(error);
                    error = handlerError;
                }
                observer.onError(error);
            }
        });
    }
}
