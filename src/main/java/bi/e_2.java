// Written from its caller (app.signup.PushTokenStep): RxJava's BiConsumerSingleObserver under the short name the code uses.
package bi;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to a single and hands its outcome to a two-value callback (Vh.b_2): the value and null
 * on success, null and the error on failure. It is also the subscription's handle: disposing it
 * disposes the upstream and drops a later outcome. kind is the variant the caller asked for (1 at
 * its site); every variant behaves the same.
 */
public final class e_2 implements Sh.v_2, Th.c_2 {
    public final Object callback;
    public final int kind;
    private final AtomicReference<Th.c_2> upstream = new AtomicReference<>();
    private volatile boolean disposed;

    public e_2(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void b(Th.c_2 disposable) {
        if (disposed) {
            disposable.c();
            return;
        }
        upstream.set(disposable);
    }

    @Override
    public void onSuccess(Object value) {
        if (!disposed) {
            disposed = true;
            deliver(value, null);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (!disposed) {
            disposed = true;
            deliver(null, error);
        }
    }

    private void deliver(Object value, Throwable error) {
        try {
            ((Vh.b_2) callback).accept(value, error);
        } catch (Throwable t) {
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(t);
        }
    }

    @Override
    public void c() {
        disposed = true;
        Th.c_2 d = upstream.getAndSet(null);
        if (d != null) {
            d.c();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
