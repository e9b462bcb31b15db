package app.reactive;

import app.disposables.Cancellable;
import app.rx.Observable;
import app.rx.Single2;
import app.rx.SingleObserver;
import java.util.Objects;

/**
 * The source Single2 with its value mapped (kind 1, the one its callers build): the mapper's result
 * goes on in place of the value; a mapper that throws, or gives null, turns it into an error.
 */
public final class CancelActionFactory extends Single2 {
    public final Single2 source;
    public final Object mapper;
    public final int kind;

    public CancelActionFactory(Single2 source, Object mapper, int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("CancelActionFactory has no kind " + kind);
        }
        this.source = source;
        this.mapper = mapper;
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
                observer.onError(error);
            }

            @Override
            public void onSuccess(Object value) {
                Object mapped;
                try {
                    mapped = Objects.requireNonNull(Observable.Fn.apply(mapper, value), "The mapper function returned a null value.");
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                observer.onSuccess(mapped);
            }
        });
    }
}
