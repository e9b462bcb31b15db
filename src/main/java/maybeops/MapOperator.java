package maybeops;

import app.disposables.Cancellable;
import app.functional.ValuePredicate;
import app.rx.Maybe2;
import app.rx.MaybeObserver;
import app.rx.MaybeStream;
import app.rx.Single2;
import app.rx.SingleObserver;

/**
 * The source's value when the predicate accepts it (kind 1, the one its callers build), otherwise
 * no value; the source is a single or a maybe. A predicate that throws ends it with that error.
 */
public final class MapOperator extends Maybe2<Object> {
    public final int kind;
    public final Object source;
    public final ValuePredicate predicate;

    public MapOperator(int kind, Object source, ValuePredicate predicate) {
        this.kind = kind;
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(MaybeObserver observer) {
        Filter filter = new Filter(observer);
        if (source instanceof Single2) {
            ((Single2<?>) source).subscribe(filter);
        } else {
            ((MaybeStream<?>) source).subscribe((MaybeObserver) filter);
        }
    }

    final class Filter implements MaybeObserver, SingleObserver {
        final MaybeObserver downstream;

        Filter(MaybeObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Cancellable upstream) {
            downstream.onSubscribe(upstream);
        }

        @Override
        public void onSuccess(Object value) {
            boolean accepted;
            try {
                accepted = predicate.test(value);
            } catch (Throwable error) {
                downstream.onError(error);
                return;
            }
            if (accepted) {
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
    }
}
