package bi;

import app.functional.ThrowingRunnable;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A completable made from one value, chosen by kind: 2 runs an action (a Runnable or a throwing
 * action) and completes, 4 runs a callable or action and completes (its result is dropped), 1
 * fails with the given Throwable, 0 subscribes to the given completable.
 */
public final class f_2 extends Sh.a_2 {
    public final Object value;
    public final int kind;

    public f_2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Sh.c_2 observer) {
        if (kind == 0) {
            ((Sh.a_2) value).l(observer);
            return;
        }
        Done handle = new Done();
        observer.b(handle);
        if (kind == 1) {
            if (!handle.isDisposed()) observer.onError((Throwable) value);
            return;
        }
        if (kind != 2 && kind != 4) {
            observer.onError(new UnsupportedOperationException("bi.f_2 kind " + kind));
            return;
        }
        try {
            run(value);
        } catch (Throwable error) {
            if (!handle.isDisposed()) observer.onError(error);
            else app.flow.FlowUtils.reportError(error);
            return;
        }
        if (!handle.isDisposed()) observer.onComplete();
    }

    private static void run(Object action) throws Throwable {
        if (action instanceof Vh.a_2) ((Vh.a_2) action).run();
        else if (action instanceof Runnable) ((Runnable) action).run();
        else if (action instanceof ThrowingRunnable) ((ThrowingRunnable) action).run();
        else if (action instanceof Callable) ((Callable<?>) action).call();
        else if (action instanceof Vh.k) ((Vh.k<?>) action).get();
        else if (action instanceof kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0<?>) action).invoke();
        else throw new ClassCastException(action.getClass().getName() + " is not an action");
    }

    /** The handle of one run: ending it only stops the outcome from being delivered. */
    public static final class Done implements Th.c_2 {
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
}
