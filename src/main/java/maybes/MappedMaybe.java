package maybes;

import app.disposables.Disposable;
import app.functional.ValueMapper;
import app.rx.Maybe2;
import app.rx.MaybeObserver;
import app.rx.MaybeStream;

/**
 * A maybe whose value is passed through the mapper (kind 1); an empty source stays empty, and an
 * error thrown by the mapper is passed on as the maybe's error.
 */
public final class MappedMaybe extends Maybe2<Object> {
    public final MaybeStream<?> source;
    public final ValueMapper mapper;
    public final int kind;

    public MappedMaybe(MaybeStream<?> source, ValueMapper mapper, int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("MappedMaybe has no kind " + kind);
        }
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    /** This maybe, or other when this one completes empty. */
    public Maybe2<Object> otherwise(Maybe2<?> other) {
        return switchIfEmpty((Maybe2) other);
    }

    @Override
    public void subscribeActual(MaybeObserver observer) {
        source.subscribe(new MaybeObserver() {
            @Override
            public void onSubscribe(Disposable disposable) {
                observer.onSubscribe(disposable);
            }

            @Override
            public void onSuccess(Object value) {
                Object mapped;
                try {
                    mapped = mapper.apply(value);
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                observer.onSuccess(mapped);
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
}
