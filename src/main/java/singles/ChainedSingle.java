package singles;

import app.disposables.Cancellable;
import app.rx.Observable;
import app.rx.SingleObserver;
import app.rx.SingleStream;

/**
 * A single built on another: kind 1, the one its callers build, hands an error to the callback
 * (to log it) before passing it on; the value passes unchanged. Kind 3 (the repositories' lookup)
 * maps the value with the callback, a ValueMapper.
 */
public final class ChainedSingle extends SingleStream<Object> {
    public final Object source;
    public final Object callback;
    public final int kind;

    public ChainedSingle(Object source, Object callback, int kind) {
        if (kind != 1 && kind != 3) {
            throw new IllegalArgumentException("ChainedSingle has no kind " + kind);
        }
        this.source = source;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        SingleSources.subscribe(source, new SingleObserver() {
            @Override
            public void onSubscribe(Cancellable disposable) {
                observer.onSubscribe(disposable);
            }

            @Override
            public void onSuccess(Object value) {
                if (kind == 3) {
                    // Kind 3 (the repositories' lookup) hands on the value the callback maps it to.
                    Object mapped;
                    try {
                        mapped = ((app.functional.ValueMapper<Object, Object>) callback).apply(value);
                    } catch (Throwable failure) {
                        observer.onError(failure);
                        return;
                    }
                    observer.onSuccess(mapped);
                    return;
                }
                observer.onSuccess(value);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                try {
                    if (kind == 1) {
                        Observable.Fn.accept(callback, error);
                    }
                } catch (Throwable failure) {
                    failure.addSuppressed(error);
                    observer.onError(failure);
                    return;
                }
                observer.onError(error);
            }
        });
    }
}
