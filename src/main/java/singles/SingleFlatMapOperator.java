package singles;

import app.disposables.Cancellable;
import app.functional.ValueMapper;
import app.rx.Maybe2;
import app.rx.MaybeObserver;
import app.rx.Single2;
import app.rx.SingleObserver;
import maybeops.FilterOperator;

/**
 * A maybe made from a single (kind 1): the single's value is mapped to another source, a maybe or
 * a stream, whose first value is passed on, or nothing when it has none.
 */
public final class SingleFlatMapOperator extends Maybe2<Object> {
    public final Single2<?> source;
    public final ValueMapper mapper;
    public final int kind;

    public SingleFlatMapOperator(Single2<?> source, ValueMapper mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(final MaybeObserver downstream) {
        if (kind != 1) {
            throw new IllegalStateException("SingleFlatMapOperator: unknown kind " + kind);
        }
        source.subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Cancellable disposable) {
                downstream.onSubscribe(disposable);
            }

            @Override
            public void onSuccess(Object value) {
                Object next;
                try {
                    next = mapper.apply(value);
                } catch (Throwable error) {
                    downstream.onError(error);
                    return;
                }
                FilterOperator.subscribeNext(next, downstream);
            }

            @Override
            public void onComplete() {
                downstream.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                downstream.onError(error);
            }
        });
    }
}
