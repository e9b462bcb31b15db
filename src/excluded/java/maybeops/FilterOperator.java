package maybeops;

import app.disposables.Cancellable;
import app.functional.ValueMapper;
import app.rx.Maybe2;
import app.rx.MaybeObserver;
import app.rx.MaybeStream;

/**
 * A maybe that passes its source through mapper, chosen by kind: kind 1 maps the source's value
 * (a null result is an error), kind 3 turns the source's error into a value (the mapper's result
 * for that error); everything else goes on unchanged.
 */
public final class FilterOperator extends Maybe2<Object> {
    public final MaybeStream<?> source;
    public final ValueMapper mapper;
    public final int kind;

    public FilterOperator(MaybeStream<?> source, ValueMapper mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(final MaybeObserver downstream) {
        this.source.subscribe(new MaybeObserver() {
            @Override
            public void onSubscribe(Cancellable disposable) {
                downstream.onSubscribe(disposable);
            }

            @Override
            public void onSuccess(Object value) {
                if (kind != 1) {
                    downstream.onSuccess(value);
                    return;
                }
                Object mapped;
                try {
                    mapped = mapper.apply(value);
                } catch (Throwable error) {
                    downstream.onError(error);
                    return;
                }
                if (mapped == null) {
                    downstream.onError(new NullPointerException("The mapper returned a null value"));
                } else {
                    downstream.onSuccess(mapped);
                }
            }

            @Override
            public void onComplete() {
                downstream.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                if (kind != 3) {
                    downstream.onError(error);
                    return;
                }
                Object fallback;
                try {
                    fallback = mapper.apply(error);
                } catch (Throwable mapperError) {
                    downstream.onError(mapperError);
                    return;
                }
                if (fallback == null) {
                    downstream.onError(new NullPointerException("The valueSupplier returned a null value"));
                } else {
                    downstream.onSuccess(fallback);
                }
            }
        });
    }
}
