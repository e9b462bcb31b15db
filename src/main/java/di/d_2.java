// Stand-in for RxJava's MaybeCallbackObserver under the short name the code uses: the handle a maybe's subscribe with callbacks gives (Sh.g_2.o), as the presenters keep it.
package di;

import app.disposables.Disposable;

/** The handle of a maybe subscribed with callbacks: disposing it ends the subscription. */
public final class d_2 implements Disposable {
    private final Th.c_2 handle;

    public d_2(Th.c_2 handle) {
        this.handle = handle;
    }

    @Override
    public void dispose() {
        handle.c();
    }

    @Override
    public boolean isDisposed() {
        return handle.isDisposed();
    }
}
