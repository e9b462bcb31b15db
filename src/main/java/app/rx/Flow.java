// Written from its callers (app.checkout3.UserInfoPresenter's settled phone checks, app.dispatch4.TaggedCallback's zipped loads): the flow type of the project's rx layer.
package app.rx;

import app.rx.dispose.DisposableResource;

import java.util.ArrayDeque;

/**
 * A stream of items ending in completion or an error, as the flow operators (timed, zipped,
 * retried) build it; it is a stream, so every stream operator applies to it too.
 */
public abstract class Flow extends Observable2 {

    /** The stream as a flow (each subscriber subscribes the stream). */
    public static Flow ofStream(Observable2 source) {
        if (source instanceof Flow) {
            return (Flow) source;
        }
        return new Flow() {
            @Override
            public void subscribeActual(StreamObserver observer) {
                source.subscribe(observer);
            }
        };
    }

    /** Drops an item whose key (from the key selector) equals the key of the item before it. */
    public final Flow distinct(Object keySelector) {
        return ofStream(distinctBy(keySelector));
    }

    /** This flow as a plain stream. */
    public final Observable2 toStream() {
        return this;
    }

    /**
     * Pairs the n-th item of the first flow with the n-th item of the second through the zipper;
     * completes once a flow has completed and no item of it waits for a partner.
     */
    public static Flow zip(Flow first, Flow second, Object zipper) {
        return new Flow() {
            @Override
            public void subscribeActual(StreamObserver observer) {
                new Zipper(observer, zipper).start(first, second);
            }
        };
    }

    /** The state of one zip subscription. */
    static final class Zipper implements DisposableResource {
        final StreamObserver downstream;
        final Object zipper;
        final ArrayDeque<Object> firstItems = new ArrayDeque<>();
        final ArrayDeque<Object> secondItems = new ArrayDeque<>();
        final DisposableResource[] upstream = new DisposableResource[2];
        final boolean[] completed = new boolean[2];
        boolean done;
        boolean disposed;

        Zipper(StreamObserver downstream, Object zipper) {
            this.downstream = downstream;
            this.zipper = zipper;
        }

        void start(Flow first, Flow second) {
            downstream.onSubscribe(this);
            first.subscribe(new Side(0));
            if (!isDisposed()) {
                second.subscribe(new Side(1));
            }
        }

        synchronized void next(int side, Object item) {
            if (done || disposed) {
                return;
            }
            (side == 0 ? firstItems : secondItems).add(item);
            while (!firstItems.isEmpty() && !secondItems.isEmpty()) {
                Object result;
                try {
                    result = Observable.Fn.apply(zipper, firstItems.poll(), secondItems.poll());
                } catch (Throwable error) {
                    fail(error);
                    return;
                }
                downstream.onNext(result);
            }
            checkDone();
        }

        synchronized void complete(int side) {
            completed[side] = true;
            checkDone();
        }

        private void checkDone() {
            if (done || disposed) {
                return;
            }
            if ((completed[0] && firstItems.isEmpty()) || (completed[1] && secondItems.isEmpty())) {
                done = true;
                dispose();
                downstream.onComplete();
            }
        }

        synchronized void fail(Throwable error) {
            if (done || disposed) {
                return;
            }
            done = true;
            dispose();
            downstream.onError(error);
        }

        @Override
        public void dispose() {
            disposed = true;
            for (DisposableResource handle : upstream) {
                if (handle != null) {
                    handle.dispose();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        final class Side implements StreamObserver {
            final int side;

            Side(int side) {
                this.side = side;
            }

            @Override
            public void onSubscribe(DisposableResource disposable) {
                upstream[side] = disposable;
                if (disposed && disposable != null) {
                    disposable.dispose();
                }
            }

            @Override
            public void onNext(Object value) {
                next(side, value);
            }

            @Override
            public void onError(Throwable error) {
                fail(error);
            }

            @Override
            public void onComplete() {
                complete(side);
            }
        }
    }
}
