// Written from its caller (app.payment4.PaymentMethodLoader, mode 1): a completable over another with an action at its end.
package app.completable;

import app.disposables.Cancellable;
import app.functional.ThrowingRunnable;
import app.reactive.Completable2;
import app.rx.CompletableObserver;

/**
 * Kind 3, the one its caller builds: the source completable, with the action run once it has
 * ended (completed or failed), before the end goes on. An action that throws turns a completion
 * into that error.
 */
public final class SupplierWrapper extends Completable2 {
    public final int kind;
    public final Completable2 source;
    public final ThrowingRunnable action;

    public SupplierWrapper(int kind, Completable2 source, ThrowingRunnable action) {
        this.kind = kind;
        this.source = source;
        this.action = action;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        source.subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Cancellable disposable) {
                observer.onSubscribe(disposable);
            }

            @Override
            public void onComplete() {
                try {
                    action.run();
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                try {
                    action.run();
                } catch (Throwable ignored) {
                    // The source's error is the one that goes on.
                }
                observer.onError(error);
            }
        });
    }
}
