// Written from its caller (OrderSyncLifecycle, which hands the processor's ClientContext to VisibilityTracker): an Sh.s_2 that runs its tasks on a ClientContext.
package app.rx;

import app.disposables.DisposableRef;
import java.util.concurrent.TimeUnit;

/** Runs each task on the client context it wraps; the handle cancels a task that has not run yet. */
public final class ClientContextScheduler extends Sh.s_2 {
    public final ClientContext context;

    public ClientContextScheduler(ClientContext context) {
        this.context = context;
    }

    @Override
    public Th.c_2 d(Runnable task, long delay, TimeUnit unit) {
        final DisposableRef ref = context.schedule(task, delay, unit);
        return new Th.c_2() {
            private volatile boolean disposed;

            @Override
            public void c() {
                if (!disposed) {
                    disposed = true;
                    ref.cancel();
                }
            }

            @Override
            public boolean isDisposed() {
                return disposed;
            }
        };
    }
}
