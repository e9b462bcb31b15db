package app.chain;

import app.disposables.Cancellable;
import app.functional.ThrowingRunnable;
import app.rx.Single;
import app.rx.Single2;
import app.rx.SingleObserver;

/**
 * A Single that passes on its source's signals and runs the action once after the source ends,
 * however it ends (a value, an error or completion); an action that throws turns a value into that
 * error. kind tells the call sites apart and does not change this.
 */
public final class SingleWithAction extends Single<Object> {
    public final Object source;
    public final ThrowingRunnable action;
    public final int kind;

    public SingleWithAction(Object source, ThrowingRunnable action, int kind) {
        this.source = source;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        SingleObserver after = new SingleObserver() {
            @Override
            public void onSubscribe(Cancellable disposable) {
                observer.onSubscribe(disposable);
            }

            @Override
            public void onSuccess(Object value) {
                Throwable failure = runAction();
                if (failure == null) {
                    observer.onSuccess(value);
                } else {
                    observer.onError(failure);
                }
            }

            @Override
            public void onError(Throwable error) {
                Throwable failure = runAction();
                if (failure != null && failure != error) {
                    error.addSuppressed(failure);
                }
                observer.onError(error);
            }

            @Override
            public void onComplete() {
                Throwable failure = runAction();
                if (failure == null) {
                    observer.onComplete();
                } else {
                    observer.onError(failure);
                }
            }
        };
        if (source instanceof Single2) {
            ((Single2<?>) source).subscribe(after);
        } else {
            ((Single<?>) source).subscribe(after);
        }
    }

    private Throwable runAction() {
        try {
            action.run();
            return null;
        } catch (Throwable failure) {
            return failure;
        }
    }
}
