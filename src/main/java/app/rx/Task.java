package app.rx;

import app.rx.tasks.TaskSubscription;

import java.util.Objects;

/**
 * Deferred work that ends in completion or an error, run anew for each SingleObserver that
 * subscribes. Subclasses do the work in subscribeActual.
 */
public abstract class Task extends Sh.a_2 {

    /** The Sh face of this task (a completable): an Sh observer gets the handle, then the end (a value ends it too). */
    @Override
    protected void subscribeActual(Sh.c_2 observer) {
        subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(app.disposables.Disposable handle) {
                observer.b(handle);
            }

            @Override
            public void onSuccess(Object result) {
                observer.onComplete();
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        });
    }

    public abstract void subscribeActual(SingleObserver observer);

    public final void subscribe(SingleObserver observer) {
        Objects.requireNonNull(observer, "observer is null");
        subscribeActual(observer);
    }

    /** Runs the task without callbacks; the returned handle cancels it. */
    public final TaskSubscription start() {
        TaskSubscription subscription = new TaskSubscription();
        subscribe(subscription);
        return subscription;
    }
}
