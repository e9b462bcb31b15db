package bi;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A completable made from one thing, by kind: 0 another completable source, run as this one
 * (wrap); 1 an error it fails with; 2 an action and 4 a runnable it runs for each subscriber,
 * completing after it or failing with what the action throws. Nothing runs for a subscriber that
 * disposed at once.
 */
public final class f_2 extends Sh.a_2 {
    public final Object source;
    public final int kind;

    public f_2(Object source, int kind) {
        java.util.Objects.requireNonNull(source, kind == 1 ? "error is null" : "source is null");
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Sh.c_2 observer) {
        switch (kind) {
            case 0:
                ((Sh.a_2) source).l(observer);
                return;
            case 1: {
                Flag handle = new Flag();
                observer.b(handle);
                if (!handle.isDisposed()) observer.onError((Throwable) source);
                return;
            }
            case 2:
            case 4: {
                Flag handle = new Flag();
                observer.b(handle);
                if (handle.isDisposed()) return;
                try {
                    run(source);
                } catch (Throwable error) {
                    if (!handle.isDisposed()) observer.onError(error);
                    else app.flow.FlowUtils.reportError(error);
                    return;
                }
                if (!handle.isDisposed()) observer.onComplete();
                return;
            }
            default:
                throw new IllegalStateException("No completable source of kind " + kind);
        }
    }

    private static void run(Object action) throws Throwable {
        if (action instanceof Vh.a_2) ((Vh.a_2) action).run();
        else if (action instanceof Runnable) ((Runnable) action).run();
        else if (action instanceof app.functional.ThrowingRunnable) ((app.functional.ThrowingRunnable) action).run();
        else if (action instanceof java.util.concurrent.Callable) ((java.util.concurrent.Callable<?>) action).call();
        else throw new ClassCastException(action.getClass().getName() + " is not an action");
    }

    /** A subscription handle that only records being disposed. */
    static final class Flag implements Th.c_2 {
        private final AtomicBoolean disposed = new AtomicBoolean();

        @Override
        public void c() {
            disposed.set(true);
        }

        @Override
        public boolean isDisposed() {
            return disposed.get();
        }
    }

    /** The handle of a source that ends at once (fails while subscribing): already disposed. */
    static final class Done implements Th.c_2 {
        @Override
        public void c() {
            // Nothing runs: nothing to stop.
        }

        @Override
        public boolean isDisposed() {
            return true;
        }
    }
}
