// Stand-in written from its callers (app.weather.ForecastRepository, threeds.core.SdkServiceHolder): RxJava's refCount over a published stream (d0_2), under the shortened name the code uses.
package fi;

import Sh.l;
import Sh.n_2;

/**
 * Shares a published stream (refCount): the first observer connects the source, later ones join
 * the same subscription, and once the last one leaves (or the stream ends) the connection is
 * ended, so the next observer starts a fresh one.
 */
public final class b_2 extends l {
    public final d0_2 source;
    private int subscribers;
    private Th.c_2 connection;

    public b_2(d0_2 source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(n_2 observer) {
        boolean connect;
        synchronized (this) {
            subscribers++;
            connect = subscribers == 1;
        }
        source.d(new RefObserver(observer));
        if (connect) {
            Th.c_2 handle = source.connect();
            synchronized (this) {
                connection = handle;
            }
        }
    }

    private void release() {
        Th.c_2 toEnd = null;
        synchronized (this) {
            if (subscribers > 0 && --subscribers == 0) {
                toEnd = connection;
                connection = null;
            }
        }
        if (toEnd != null) {
            toEnd.c();
        }
    }

    private final class RefObserver implements n_2, Th.c_2 {
        private final n_2 downstream;
        private Th.c_2 upstream;
        private boolean done;

        RefObserver(n_2 downstream) {
            this.downstream = downstream;
        }

        @Override
        public void b(Th.c_2 disposable) {
            upstream = disposable;
            downstream.b(this);
        }

        @Override
        public void onNext(Object value) {
            downstream.onNext(value);
        }

        @Override
        public void onError(Throwable error) {
            finish();
            downstream.onError(error);
        }

        @Override
        public void onComplete() {
            finish();
            downstream.onComplete();
        }

        private void finish() {
            synchronized (this) {
                if (done) return;
                done = true;
            }
            release();
        }

        @Override
        public void c() {
            if (upstream != null) {
                upstream.c();
            }
            finish();
        }

        @Override
        public boolean isDisposed() {
            return done || (upstream != null && upstream.isDisposed());
        }
    }
}
