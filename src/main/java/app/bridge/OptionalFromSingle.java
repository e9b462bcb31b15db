// Written from its callers (app.dispatch3.DispatchingSupplier kind 2): a maybe made from a single through a mapper.
package app.bridge;

import app.disposables.Cancellable;
import app.optionalops.Relay;
import app.rx.Maybe2;
import app.rx.MaybeObserver;
import app.rx.Single2;
import app.rx.SingleObserver;

/**
 * The single's value passed through the mapper (kind 1) as a maybe: a maybe result gives its
 * outcome, null gives no value, anything else is the value; the single's error passes on.
 */
public final class OptionalFromSingle extends Maybe2<Object> {
    public final Single2<?> source;
    public final Object mapper;
    public final int kind;

    public OptionalFromSingle(Single2<?> source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(MaybeObserver observer) {
        Relay.Handle handle = new Relay.Handle();
        observer.onSubscribe(handle);
        MaybeObserver mapping = Relay.mapping(observer, handle, mapper);
        source.subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Cancellable disposable) {
                handle.follow(disposable);
            }

            @Override
            public void onSuccess(Object result) {
                mapping.onSuccess(result);
            }

            @Override
            public void onComplete() {
                mapping.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                mapping.onError(error);
            }
        });
    }
}
