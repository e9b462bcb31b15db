// Written from its caller: app.mapping.ValueMapper (kind 4), ResultSource.then(next).
package app.rx;

import java.util.concurrent.Callable;

/**
 * The value of first, or, when first completes empty, the result next gives when called: a single
 * (Sh.t_2) is subscribed for its value; any other result is the value itself.
 */
public final class ChainedResult extends Sh.t_2 {
    public final Sh.g_2 first;
    public final Callable next;

    public ChainedResult(Sh.g_2 first, Callable next) {
        this.first = first;
        this.next = next;
    }

    @Override
    protected void subscribeActual(Sh.v_2 observer) {
        first.h(new Sh.i_2() {
            @Override
            public void b(Th.c_2 disposable) {
                observer.b(disposable);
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
                Object result;
                try {
                    result = next.call();
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                if (result instanceof Sh.t_2) {
                    ((Sh.t_2) result).h(new Sh.v_2() {
                        @Override
                        public void b(Th.c_2 disposable) {
                        }

                        @Override
                        public void onSuccess(Object value) {
                            observer.onSuccess(value);
                        }

                        @Override
                        public void onError(Throwable error) {
                            observer.onError(error);
                        }
                    });
                } else if (result == null) {
                    observer.onError(new NullPointerException("The next result is null"));
                } else {
                    observer.onSuccess(result);
                }
            }
        });
    }
}
