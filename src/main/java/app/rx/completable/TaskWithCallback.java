// Written from its caller (app.checkout3.UserInfoPresenter: new TaskWithCallback(update, callbackRunner, 0), the CallbackRunner being its completion callback): a task that runs a callback once it has ended.
package app.rx.completable;

import app.disposables.Cancellable;
import app.rx.SingleObserver;
import app.rx.Task;

/** Runs the source task and, once it has completed or failed (kind 0), the callback. */
public final class TaskWithCallback extends Task {
    public final Task source;
    public final Runnable callback;
    public final int kind;

    public TaskWithCallback(Task source, Runnable callback, int kind) {
        this.source = source;
        this.callback = callback;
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
                callback.run();
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
                callback.run();
            }

            @Override
            public void onSuccess(Object result) {
                observer.onSuccess(result);
                callback.run();
            }
        });
    }
}
