// Written from its callers: ChatLoader races its address lookup against a timeout indicator.
package di;

import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A maybe that races source against the timeout indicator: whichever ends first wins. When the
 * indicator ends first, the fallback (if any) runs in place of source, else it fails with a
 * TimeoutException.
 */
public final class I_2 extends Sh.g_2 {
    public final Sh.g_2 source;
    public final Sh.g_2 timeoutIndicator;
    public final Sh.g_2 fallback;

    public I_2(Sh.g_2 source, Sh.g_2 timeoutIndicator, Sh.g_2 fallback) {
        this.source = source;
        this.timeoutIndicator = timeoutIndicator;
        this.fallback = fallback;
    }

    @Override
    protected void subscribeActual(final Sh.i_2 observer) {
        final AtomicBoolean done = new AtomicBoolean();
        final Th.c_2[] parts = new Th.c_2[2];
        final Th.c_2 handle = new Th.c_2() {
            volatile boolean disposed;

            @Override
            public void c() {
                disposed = true;
                done.set(true);
                for (Th.c_2 part : parts) {
                    if (part != null) part.c();
                }
            }

            @Override
            public boolean isDisposed() {
                return disposed;
            }
        };
        observer.b(handle);
        timeoutIndicator.h(new Sh.i_2() {
            @Override
            public void b(Th.c_2 disposable) {
                parts[1] = disposable;
            }

            @Override
            public void onSuccess(Object value) {
                timedOut();
            }

            @Override
            public void onError(Throwable error) {
                if (done.compareAndSet(false, true)) {
                    if (parts[0] != null) parts[0].c();
                    observer.onError(error);
                }
            }

            @Override
            public void onComplete() {
                timedOut();
            }

            private void timedOut() {
                if (done.compareAndSet(false, true)) {
                    if (parts[0] != null) parts[0].c();
                    if (fallback != null) {
                        // The observer already holds this race's handle, so the fallback's
                        // handle goes into it instead of a second b() call.
                        fallback.h(new Sh.i_2() {
                            @Override
                            public void b(Th.c_2 disposable) {
                                parts[0] = disposable;
                            }

                            @Override
                            public void onSuccess(Object value) {
                                observer.onSuccess(value);
                            }

                            @Override
                            public void onError(Throwable error) {
                                observer.onError(error);
                            }

                            @Override
                            public void onComplete() {
                                observer.onComplete();
                            }
                        });
                    } else {
                        observer.onError(new TimeoutException());
                    }
                }
            }
        });
        source.h(new Sh.i_2() {
            @Override
            public void b(Th.c_2 disposable) {
                parts[0] = disposable;
                if (done.get()) disposable.c();
            }

            @Override
            public void onSuccess(Object value) {
                if (done.compareAndSet(false, true)) {
                    if (parts[1] != null) parts[1].c();
                    observer.onSuccess(value);
                }
            }

            @Override
            public void onError(Throwable error) {
                if (done.compareAndSet(false, true)) {
                    if (parts[1] != null) parts[1].c();
                    observer.onError(error);
                }
            }

            @Override
            public void onComplete() {
                if (done.compareAndSet(false, true)) {
                    if (parts[1] != null) parts[1].c();
                    observer.onComplete();
                }
            }
        });
    }
}
