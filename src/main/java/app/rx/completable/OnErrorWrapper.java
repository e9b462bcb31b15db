package app.rx.completable;

import app.reactive.Completable2;
import app.rx.CompletableObserver;
import app.rxops.CompletableHooks;

/**
 * A completable that runs hooks around another, as CompletableHooks: onSubscribe gets the handle,
 * onError the error, onComplete runs on completion, afterTerminate once the source has ended.
 */
public final class OnErrorWrapper extends Completable2 {
    private final CompletableHooks hooks;

    public OnErrorWrapper(Completable2 source, Object onSubscribe, Object onError, Object onComplete, Object afterTerminate) {
        this.hooks = new CompletableHooks(source, onSubscribe, onError, onComplete, afterTerminate);
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        hooks.subscribeActual(observer);
    }
}
