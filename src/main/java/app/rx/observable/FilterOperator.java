package app.rx.observable;

import app.rx.Observable;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

/**
 * An observable over its source, by kind: 0 turns each value into the stream (or maybe) the
 * function gives for it and relays those one after another, as ItemConcatOperator does; any other
 * kind (3) passes on only the values the function, a predicate, accepts. A function that throws
 * ends the stream with that error.
 */
public final class FilterOperator extends Observable {
    public final Observable source;
    public final Object predicate;
    public final int kind;

    public FilterOperator(Observable source, Object predicate, int kind) {
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    private boolean accepts(Object value) throws Throwable {
        if (predicate instanceof app.functional.ValuePredicate) {
            return ((app.functional.ValuePredicate) predicate).test(value);
        }
        if (predicate instanceof java.util.function.Predicate) {
            return ((java.util.function.Predicate<Object>) predicate).test(value);
        }
        return Boolean.TRUE.equals(Observable.Fn.apply(predicate, value));
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        if (kind == 0) {
            new operators.ItemConcatOperator(source, predicate, 0).subscribe(observer);
            return;
        }
        source.subscribe(new StreamObserver() {
            private DisposableResource upstream;
            private boolean done;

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
                boolean passes;
                try {
                    passes = accepts(value);
                } catch (Throwable error) {
                    done = true;
                    if (upstream != null) {
                        upstream.dispose();
                    }
                    observer.onError(error);
                    return;
                }
                if (passes) {
                    observer.onNext(value);
                }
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
