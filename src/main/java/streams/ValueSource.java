// Written from its callers (app.core2.ScreenWorkflow's payment sheet): a stream of the source's values that pass a test.
package streams;

import app.functional.ValuePredicate;
import app.rx.Observable;
import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

/**
 * The source's values that pass the test (kind 5, a filter): the test is a predicate (Vh.j_2,
 * ValuePredicate or java Predicate) or a function giving a Boolean. A test that throws ends the
 * stream with that error; errors and completion pass on.
 */
public final class ValueSource extends Observable2 {
    public final Observable2 source;
    public final Object test;
    public final int kind;

    public ValueSource(Observable2 source, Object test, int kind) {
        this.source = source;
        this.test = test;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    static boolean passes(Object test, Object value) throws Throwable {
        if (test instanceof Vh.j_2) {
            return ((Vh.j_2) test).test(value);
        }
        if (test instanceof ValuePredicate) {
            return ((ValuePredicate<Object>) test).test(value);
        }
        if (test instanceof java.util.function.Predicate) {
            return ((java.util.function.Predicate<Object>) test).test(value);
        }
        return Boolean.TRUE.equals(Observable.Fn.apply(test, value));
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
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
                boolean keep;
                try {
                    keep = passes(test, value);
                } catch (Throwable error) {
                    done = true;
                    if (upstream != null) {
                        upstream.dispose();
                    }
                    observer.onError(error);
                    return;
                }
                if (keep) {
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
