package gi;

import java.util.function.Consumer;

import Sh.t_2;
import Sh.v_2;
import app.functional.ValueConsumer;

/**
 * A single with a look at its events, chosen by kind: 0 after the value went downstream, 1 at the
 * error, 2 at subscription (the handle), 3 at the value before it goes downstream. A throwing
 * callback turns the outcome into its error.
 */
public final class e_2 extends t_2 {
    public final t_2 source;
    public final Object callback;
    public final int kind;

    public e_2(t_2 source, Object callback, int kind) {
        this.source = source;
        this.callback = callback;
        this.kind = kind;
    }

    private void call(Object value) throws Throwable {
        if (callback instanceof ValueConsumer) {
            ((ValueConsumer) callback).accept(value);
        } else if (callback instanceof Vh.f_2) {
            ((Vh.f_2) callback).accept(value);
        } else {
            ((Consumer) callback).accept(value);
        }
    }

    @Override
    protected void subscribeActual(final v_2 observer) {
        source.h(new v_2() {
            private boolean failed;

            @Override
            public void b(Th.c_2 disposable) {
                if (kind == 2) {
                    try {
                        call(disposable);
                    } catch (Throwable error) {
                        failed = true;
                        disposable.c();
                        observer.b(disposable);
                        observer.onError(error);
                        return;
                    }
                }
                observer.b(disposable);
            }

            @Override
            public void onSuccess(Object value) {
                if (failed) {
                    return;
                }
                if (kind == 3) {
                    try {
                        call(value);
                    } catch (Throwable error) {
                        observer.onError(error);
                        return;
                    }
                }
                observer.onSuccess(value);
                if (kind == 0) {
                    try {
                        call(value);
                    } catch (Throwable ignored) {
                        // The value is already delivered; the callback's failure has no one to go to.
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                if (failed) {
                    return;
                }
                if (kind == 1) {
                    try {
                        call(error);
                    } catch (Throwable callbackError) {
                        callbackError.addSuppressed(error);
                        observer.onError(callbackError);
                        return;
                    }
                }
                observer.onError(error);
            }
        });
    }
}
