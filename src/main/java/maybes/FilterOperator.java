package maybes;

import app.disposables.Cancellable;
import app.functional.ValuePredicate;
import app.rx.MaybeObserver;
import app.rx.MaybeStream;

/**
 * A maybe that keeps its source's value only when the condition accepts it (kind 0, the one its
 * callers build); a rejected value ends it empty.
 */
public final class FilterOperator extends MaybeStream<Object> {
    public final MaybeStream<?> source;
    public final Object condition;
    public final int kind;

    public FilterOperator(MaybeStream<?> source, Object condition, int kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("FilterOperator has no kind " + kind);
        }
        this.source = source;
        this.condition = condition;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(MaybeObserver downstream) {
        source.subscribe(new MaybeObserver() {
            @Override
            public void onSubscribe(Cancellable disposable) {
                downstream.onSubscribe(disposable);
            }

            @Override
            public void onSuccess(Object value) {
                boolean keep;
                try {
                    keep = condition instanceof ValuePredicate
                            ? ((ValuePredicate) condition).test(value)
                            : ((java.util.function.Predicate<Object>) condition).test(value);
                } catch (Throwable error) {
                    downstream.onError(error);
                    return;
                }
                if (keep) {
                    downstream.onSuccess(value);
                } else {
                    downstream.onComplete();
                }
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
