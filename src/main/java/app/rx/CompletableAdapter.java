package app.rx;

/**
 * Subscribes a Single on behalf of a completable observer (kind 19: app/locale/UsageCounterProvider.java):
 * a value or an empty end completes the observer, an error fails it.
 */
public final class CompletableAdapter implements SingleObserver {
    public final Object target;
    public final int kind;

    public CompletableAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(app.disposables.Disposable disposable) {
        if (target instanceof HandleReceiver) {
            ((HandleReceiver) target).onSubscribe(disposable);
        }
    }

    @Override
    public void onSuccess(Object result) {
        onComplete();
    }

    @Override
    public void onComplete() {
        if (target instanceof CompletableObserver) {
            ((CompletableObserver) target).onComplete();
        }
    }

    @Override
    public void onError(Throwable error) {
        if (target instanceof CompletableObserver) {
            ((CompletableObserver) target).onError(error);
        }
    }
}
