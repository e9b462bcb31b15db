package operators;

import app.disposables.Disposable;
import app.functional.ValueMapper;
import app.rx.Single;
import app.rx.SingleObserver;

/**
 * A single that answers an error of its source with a fallback (kind 1): the value the mapper gives
 * for the error, or the fixed item when there is no mapper.
 */
public final class FallbackSingle extends Single<Object> {
    public final Single<?> source;
    public final ValueMapper fallbackMapper;
    public final Object item;
    public final int kind;

    public FallbackSingle(Single<?> source, ValueMapper fallbackMapper, Object item, int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("FallbackSingle has no kind " + kind);
        }
        this.source = source;
        this.fallbackMapper = fallbackMapper;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        source.subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Disposable disposable) {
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
                Object value;
                if (fallbackMapper != null) {
                    try {
                        value = fallbackMapper.apply(error);
                    } catch (Throwable mapperError) {
                        observer.onError(mapperError);
                        return;
                    }
                } else {
                    value = item;
                }
                if (value == null) {
                    observer.onError(new NullPointerException("The fallback value is null"));
                    return;
                }
                observer.onSuccess(value);
            }
        });
    }
}
