package app.cancellation;

import app.disposables.Disposable;
import app.functional.Cancellable;
import java.util.concurrent.atomic.AtomicBoolean;

/** The handle of a queued captcha request: disposing it runs the request's canceller once. */
public final class CaptchaCallbackWrapper implements Disposable {
    public final Cancellable canceller;
    private final AtomicBoolean disposed = new AtomicBoolean();

    public CaptchaCallbackWrapper(Cancellable canceller) {
        this.canceller = canceller;
    }

    @Override
    public void dispose() {
        if (disposed.compareAndSet(false, true)) {
            canceller.cancel();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed.get();
    }
}
