// Written from its callers (dispatch.PickupEtaStates): a stream operator over an Observable2 chosen by kind; kind 5 (the one its callers build) filters the items by a predicate.
package observables;

import app.functional.ValuePredicate;
import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

/**
 * Kind 5: passes on each item of the source that the predicate accepts; an error of the
 * predicate ends the stream with that error.
 */
public final class ObservableOperator extends Observable2<Object> {
    public final Observable2<?> source;
    public final Object predicate;
    public final int kind;

    public ObservableOperator(Observable2<?> source, Object predicate, int kind) {
        if (kind != 5) {
            throw new IllegalArgumentException("ObservableOperator has no kind " + kind);
        }
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    private boolean accepts(Object value) throws Throwable {
        if (predicate instanceof ValuePredicate) {
            return ((ValuePredicate<Object>) predicate).test(value);
        }
        if (predicate instanceof Vh.j_2) {
            return ((Vh.j_2) predicate).test(value);
        }
        return ((java.util.function.Predicate<Object>) predicate).test(value);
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
