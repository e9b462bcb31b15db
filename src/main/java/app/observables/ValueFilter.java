package app.observables;

import app.rx.Observable;
import app.rx.StreamObserver;
import app.rx.StreamSource;
import app.rx.dispose.DisposableResource;

import java.util.function.Predicate;

/**
 * The source's items that pass the test (kind 1, the one its callers build). The test may be any of
 * the project's one-argument predicate types, or a function that gives a Boolean; one that throws
 * ends the stream with that error.
 */
public final class ValueFilter extends Observable<Object> {
    public final StreamSource source;
    public final Object predicate;
    public final int kind;

    public ValueFilter(StreamSource source, Object predicate, int kind) {
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    private boolean passes(Object value) throws Throwable {
        if (predicate instanceof Vh.j_2) {
            return ((Vh.j_2) predicate).test(value);
        }
        if (predicate instanceof Predicate) {
            return ((Predicate<Object>) predicate).test(value);
        }
        if (predicate instanceof Vh.i_2) {
            return Boolean.TRUE.equals(((Vh.i_2) predicate).apply(value));
        }
        return Boolean.TRUE.equals(((java.util.function.Function<Object, Object>) predicate).apply(value));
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
                boolean pass;
                try {
                    pass = passes(value);
                } catch (Throwable error) {
                    upstream.dispose();
                    onError(error);
                    return;
                }
                if (pass) {
                    observer.onNext(value);
                }
            }

            @Override
            public void onError(Throwable error) {
                if (done) {
                    return;
                }
                done = true;
                observer.onError(error);
            }

            @Override
            public void onComplete() {
                if (done) {
                    return;
                }
                done = true;
                observer.onComplete();
            }
        });
    }
}
