package app.rxops;

import app.disposables.Cancellable;
import app.disposal.Subscription;
import app.functional.ThrowingRunnable;
import app.rx.Single;
import app.rx.SingleObserver;

/**
 * Handles the source's error with an action: when the source fails, the action runs and the chain
 * completes (the error is handled); an action that throws ends it with that error instead. Success
 * and completion pass through. Kind 0 is this handling.
 */
public final class CompletableErrorHandler extends Single<Object> {

    public final Single<?> source;
    public final ThrowingRunnable onError;
    public final int kind;

    public CompletableErrorHandler(Single<?> source, ThrowingRunnable onError, int kind) {
        this.source = source;
        this.onError = onError;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        source.subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Cancellable disposable) {
                observer.onSubscribe(disposable);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                try {
                    onError.run();
                } catch (Throwable actionError) {
                    observer.onError(actionError);
                    return;
                }
                observer.onComplete();
            }

            @Override
            public void onSuccess(Object result) {
                observer.onSuccess(result);
            }
        });
    }

    /** Runs the chain for its effects only; the handle given back cancels it. */
    public final Subscription subscribe() {
        ChainHandle handle = new ChainHandle();
        subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Cancellable disposable) {
                handle.set(disposable);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable error) {
                // The action has already run; an error of the action itself ends the chain here.
            }

            @Override
            public void onSuccess(Object result) {
            }
        });
        return handle;
    }
}
