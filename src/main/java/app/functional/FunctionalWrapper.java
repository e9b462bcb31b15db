// Written from its caller (app.sendqueue.SendManager.sendSingle): the transformer that makes a Single of a response stream.
package app.functional;

import app.disposables.Cancellable;
import app.rx.Observable;
import app.rx.Single;
import app.rx.SingleObserver;

import java.util.NoSuchElementException;

/**
 * Kind 1 (the one sendSingle uses): the stream's first value as a Single; a stream that ends with
 * no value fails with the error its supplier gives (the "unexpected null response" of the request).
 */
public final class FunctionalWrapper implements Vh.i_2 {
    public final ValueSupplier supplier;
    public final int kind;

    public FunctionalWrapper(ValueSupplier supplier, int kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        Single first = ((Observable) value).firstOrError();
        return new Single<Object>() {
            @Override
            public void subscribeActual(SingleObserver observer) {
                first.subscribe(new SingleObserver() {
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
                        observer.onError(error instanceof NoSuchElementException ? (Throwable) supplier.get() : error);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        observer.onSuccess(result);
                    }
                });
            }
        };
    }
}
