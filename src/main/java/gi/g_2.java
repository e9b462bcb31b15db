package gi;

import Sh.t_2;
import Sh.v_2;
import app.flow.FlowUtils;
import app.functional.ThrowingRunnable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A single that runs an action around its end, chosen by kind: 0 after the value or error went
 * downstream, 2 once after the end went downstream or when the subscription is ended first
 * (finally). A failing action is reported, as the outcome is already delivered.
 */
public final class g_2 extends t_2 {
    public final t_2 source;
    public final Object action;
    public final int kind;

    public g_2(t_2 source, Object action, int kind) {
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
    protected void subscribeActual(final v_2 observer) {
        final AtomicBoolean ran = new AtomicBoolean();
        source.h(new v_2() {
            @Override
            public void b(final Th.c_2 disposable) {
                if (kind != 2) {
                    observer.b(disposable);
                    return;
                }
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
            public void onSuccess(Object value) {
                observer.onSuccess(value);
                end();
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
                end();
            }

            private void end() {
                if (kind == 0 || kind == 2) {
                    if (ran.compareAndSet(false, true)) run();
                } else {
                    FlowUtils.reportError(new UnsupportedOperationException("gi.g_2 kind " + kind));
                }
            }
        });
    }
}
