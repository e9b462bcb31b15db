package operators;

import app.disposables.Cancellable;
import app.rx.Single2;
import app.rx.SingleObserver;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import zippers.ArrayZipper;

/**
 * A Single that subscribes to all its sources and, once each has given its value, gives what the
 * zipper makes of them (in source order). The first error ends it; a null from the zipper is an
 * error too.
 */
public final class ZipArray extends Single2<Object> {
    public final Single2<?>[] sources;
    public final ArrayZipper zipper;

    public ZipArray(Single2<?>[] sources, ArrayZipper zipper) {
        this.sources = sources;
        this.zipper = zipper;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        State state = new State(observer, sources.length, zipper);
        observer.onSubscribe(state);
        if (sources.length == 0) {
            state.zip();
            return;
        }
        for (int i = 0; i < sources.length && !state.isCancelled(); i++) {
            sources[i].subscribe(state.part(i));
        }
    }

    /** The values that have arrived; the last one to arrive runs the zipper. */
    static final class State implements Cancellable {
        final SingleObserver downstream;
        final Object[] values;
        final AtomicInteger remaining;
        final ArrayZipper zipper;
        final AtomicBoolean done = new AtomicBoolean();

        State(SingleObserver downstream, int count, ArrayZipper zipper) {
            this.downstream = downstream;
            this.values = new Object[count];
            this.remaining = new AtomicInteger(count);
            this.zipper = zipper;
        }

        @Override
        public void cancel() {
            done.set(true);
        }

        @Override
        public boolean isCancelled() {
            return done.get();
        }

        void zip() {
            if (!done.compareAndSet(false, true)) {
                return;
            }
            Object result;
            try {
                result = Objects.requireNonNull(zipper.apply(values), "The zipper returned a null value");
            } catch (Throwable error) {
                downstream.onError(error);
                return;
            }
            downstream.onSuccess(result);
        }

        void fail(Throwable error) {
            if (done.compareAndSet(false, true)) {
                downstream.onError(error);
            }
        }

        SingleObserver part(final int index) {
            return new SingleObserver() {
                @Override
                public void onComplete() {
                    fail(new java.util.NoSuchElementException("A zipped source gave no value"));
                }

                @Override
                public void onError(Throwable error) {
                    fail(error);
                }

                @Override
                public void onSuccess(Object result) {
                    values[index] = result;
                    if (remaining.decrementAndGet() == 0) {
                        zip();
                    }
                }
            };
        }
    }
}
