package caching;

import java.util.ArrayList;
import java.util.List;

/**
 * Caching of maybes: the cached maybe subscribes to its source once, at its first subscriber, and
 * gives every subscriber, then and later, the same outcome (value, empty or error).
 */
public final class MaybeCaching {
    private MaybeCaching() {
    }

    public static Sh.g_2 cache(Sh.g_2 source) {
        return new Cached(source);
    }

    static final class Cached extends Sh.g_2 implements Sh.i_2 {
        final Sh.g_2 source;
        final List<Sh.i_2> waiting = new ArrayList<>();
        boolean started;
        boolean done;
        Object value;
        Throwable error;

        Cached(Sh.g_2 source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(Sh.i_2 observer) {
            observer.b(Done.INSTANCE);
            boolean start;
            boolean queued;
            synchronized (this) {
                queued = !done;
                if (!done) {
                    waiting.add(observer);
                    start = !started;
                    started = true;
                } else {
                    start = false;
                }
            }
            if (start) {
                source.h(this);
                return;
            }
            synchronized (this) {
                if (!done || queued) {
                    return;
                }
            }
            deliver(observer);
        }

        private void deliver(Sh.i_2 observer) {
            if (error != null) {
                observer.onError(error);
            } else if (value != null) {
                observer.onSuccess(value);
            } else {
                observer.onComplete();
            }
        }

        private void finish() {
            List<Sh.i_2> observers;
            synchronized (this) {
                done = true;
                observers = new ArrayList<>(waiting);
                waiting.clear();
            }
            for (Sh.i_2 observer : observers) {
                deliver(observer);
            }
        }

        @Override
        public void b(Th.c_2 disposable) {
        }

        @Override
        public void onSuccess(Object result) {
            value = result;
            finish();
        }

        @Override
        public void onError(Throwable failure) {
            error = failure;
            finish();
        }

        @Override
        public void onComplete() {
            finish();
        }
    }

    /** The handle a cached subscriber gets; the shared run is not cancelled by one subscriber. */
    enum Done implements Th.c_2 {
        INSTANCE;

        @Override
        public void c() {
        }

        @Override
        public boolean isDisposed() {
            return false;
        }
    }
}
