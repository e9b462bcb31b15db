package app.rx.operators;

import app.functional.ValueMapper;
import app.functional.ValuePredicate;
import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.StreamSource;
import app.rx.dispose.DisposableResource;

import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * A stream over its source, by kind: 5 passes on only the items the function, a predicate,
 * accepts; 1 (and the other kinds) passes each item through the function, a mapper, where a null
 * result is an error. A function that throws ends the stream with that error. The function may be
 * any of the project's one-value function types.
 */
public final class FilterOperator extends Observable2 {
    public final StreamSource source;
    public final Object function;
    public final int kind;

    public FilterOperator(StreamSource source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    private boolean testValue(Object value) throws Throwable {
        if (function instanceof ValuePredicate) {
            return ((ValuePredicate) function).test(value);
        }
        if (function instanceof Vh.j_2) {
            return ((Vh.j_2) function).test(value);
        }
        return ((Predicate<Object>) function).test(value);
    }

    @SuppressWarnings("unchecked")
    private Object mapValue(Object value) throws Throwable {
        if (function instanceof ValueMapper) {
            return ((ValueMapper) function).apply(value);
        }
        if (function instanceof Vh.i_2) {
            return ((Vh.i_2) function).apply(value);
        }
        return ((Function<Object, Object>) function).apply(value);
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        source.subscribe(new StreamObserver() {
            DisposableResource upstream;
            boolean done;

            @Override
            public void onSubscribe(DisposableResource disposable) {
                upstream = disposable;
                observer.onSubscribe(disposable);
            }

            @Override
            public void onNext(Object value) {
                if (done) {
                    return;
                }
                Object out;
                try {
                    if (kind == 5) {
                        if (!testValue(value)) {
                            return;
                        }
                        out = value;
                    } else {
                        out = Objects.requireNonNull(mapValue(value), "The mapper function returned a null value.");
                    }
                } catch (Throwable error) {
                    upstream.dispose();
                    onError(error);
                    return;
                }
                observer.onNext(out);
            }

            @Override
            public void onError(Throwable error) {
                if (!done) {
                    done = true;
                    observer.onError(error);
                }
            }

            @Override
            public void onComplete() {
                if (!done) {
                    done = true;
                    observer.onComplete();
                }
            }
        });
    }
}
