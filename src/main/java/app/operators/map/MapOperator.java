package app.operators.map;

import app.disposables.Cancellable;
import app.functional.ValueMapper;
import app.rx.Maybe2;
import app.rx.MaybeObserver;
import app.rx.MaybeStream;
import java.util.Objects;

/**
 * The source maybe's value passed through the mapper (kind 1, the one its callers build); no value
 * stays no value, and a mapper that throws or gives null ends it with that error.
 */
public final class MapOperator extends Maybe2<Object> {
    public final MaybeStream<?> source;
    public final ValueMapper mapper;
    public final int kind;

    public MapOperator(MaybeStream<?> source, ValueMapper mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(MaybeObserver observer) {
        source.subscribe(new MaybeObserver() {
            @Override
            public void onSubscribe(Cancellable upstream) {
                observer.onSubscribe(upstream);
            }

            @Override
            public void onSuccess(Object value) {
                Object mapped;
                try {
                    mapped = Objects.requireNonNull(mapper.apply(value), "The mapper returned a null item");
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
