package app.singles;

import app.disposables.Cancellable;
import app.functional.ValueMapper;
import app.rx.Single2;
import app.rx.SingleObserver;

/**
 * The source single's value, or on error a value instead (kind 1, the one its callers build): the
 * mapper's result for the error, or value when there is no mapper. A mapper that throws, or a
 * null in place of the value, ends it with an error.
 */
public final class ZipStep extends Single2<Object> {
    public final Single2<?> source;
    public final ValueMapper mapper;
    public final Object value;
    public final int kind;

    public ZipStep(Single2<?> source, ValueMapper mapper, Object value, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.value = value;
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
            public void onSuccess(Object result) {
                observer.onSuccess(result);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                Object fallback;
                if (mapper != null) {
                    try {
                        fallback = mapper.apply(error);
                    } catch (Throwable inner) {
                        error.addSuppressed(inner);
                        observer.onError(error);
                        return;
                    }
                } else {
                    fallback = value;
                }
                if (fallback == null) {
                    NullPointerException npe = new NullPointerException("Value supplied was null");
                    npe.initCause(error);
                    observer.onError(npe);
                    return;
                }
                observer.onSuccess(fallback);
            }
        });
    }
}
