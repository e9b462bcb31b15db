package filters;

import app.functional.ValuePredicate;
import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

/**
 * A stream over its source that passes on only the values the filter accepts; a filter that throws
 * ends the stream with that error.
 */
public final class FilteredSource extends Observable2 {
    public final Observable2 source;
    public final Object filter;
    public final int kind;

    public FilteredSource(Observable2 source, Object filter, int kind) {
        this.source = source;
        this.filter = filter;
        this.kind = kind;
    }

    boolean accepts(Object value) throws Throwable {
        if (this.filter instanceof ValuePredicate) {
            return ((ValuePredicate) this.filter).test(value);
        }
        return ((java.util.function.Predicate) this.filter).test(value);
    }

    @Override
    public void subscribeActual(final StreamObserver observer) {
        this.source.subscribe(new StreamObserver() {
            private DisposableResource upstream;
            private boolean done;

            @Override
            public void onSubscribe(DisposableResource disposable) {
                this.upstream = disposable;
                observer.onSubscribe(disposable);
            }

            @Override
            public void onNext(Object value) {
                if (this.done) {
                    return;
                }
                boolean keep;
                try {
                    keep = accepts(value);
                } catch (Throwable error) {
                    this.done = true;
                    if (this.upstream != null) {
                        this.upstream.dispose();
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
                if (!this.done) {
                    this.done = true;
                    observer.onError(error);
                }
            }

            @Override
            public void onComplete() {
                if (!this.done) {
                    this.done = true;
                    observer.onComplete();
                }
            }
        });
    }
}
