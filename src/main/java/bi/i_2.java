package bi;

import app.flow.FlowUtils;
import app.functional.ThrowingRunnable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A completable that runs an action once when the source completable ends (after its completion
 * or error went downstream) or when the subscription is ended first (finally). kind is the variant
 * its caller asked for; every variant runs the action the same way. A failing action is reported.
 */
public final class i_2 extends Sh.a_2 {
    public final Sh.a_2 source;
    public final Object action;
    public final int kind;

    public i_2(Sh.a_2 source, Object action, int kind) {
        this.source = source;
        this.action = action;
        this.kind = kind;
    }

    private void run() {
        try {
            if (action instanceof Vh.a_2) ((Vh.a_2) action).run();
            else if (action instanceof Runnable) ((Runnable) action).run();
            else if (action instanceof ThrowingRunnable) ((ThrowingRunnable) action).run();
            else if (action instanceof kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0<?>) action).invoke();
            else throw new ClassCastException(action.getClass().getName() + " is not an action");
        } catch (Throwable error) {
            FlowUtils.reportError(error);
        }
    }

    @Override
    protected void subscribeActual(final Sh.c_2 observer) {
        final AtomicBoolean ran = new AtomicBoolean();
        source.l(new Sh.c_2() {
            @Override
            public void b(final Th.c_2 disposable) {
                observer.b(new Th.c_2() {
                    @Override
                    public void c() {
                        disposable.c();
                        if (ran.compareAndSet(false, true)) run();
                    }

                    @Override
                    public boolean isDisposed() {
                        return disposable.isDisposed();
                    }
                });
            }

            @Override
            public void onComplete() {
                observer.onComplete();
                if (ran.compareAndSet(false, true)) run();
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
                if (ran.compareAndSet(false, true)) run();
            }
        });
    }
}
