// Written from its callers (SaveFunction, PaymentMethodMapper, app.dispatch.DispatchingSupplier): RxJava's maybe sources under their short name.
package di;

/**
 * A maybe made from one thing, by kind: 1 a factory (Vh.k, app.functional.ValueSupplier or
 * Callable) of the maybe to run for each subscriber (defer); 4 a completable, ending empty when
 * it completes or with its error (fromCompletable).
 */
public final class f_2 extends Sh.g_2 {
    public final Object source;
    public final int kind;

    public f_2(Object source, int kind) {
        java.util.Objects.requireNonNull(source, kind == 1 ? "supplier is null" : "source is null");
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Sh.i_2 observer) {
        switch (kind) {
            case 1: {
                Object made;
                try {
                    made = supply(source);
                    java.util.Objects.requireNonNull(made, "The maybeSupplier returned a null MaybeSource");
                } catch (Throwable error) {
                    observer.b(new Done());
                    observer.onError(error);
                    return;
                }
                ((Sh.g_2) made).h(observer);
                return;
            }
            case 4:
                ((Sh.a_2) source).l(new Sh.c_2() {
                    @Override
                    public void b(Th.c_2 disposable) {
                        observer.b(disposable);
                    }

                    @Override
                    public void onComplete() {
                        observer.onComplete();
                    }

                    @Override
                    public void onError(Throwable error) {
                        observer.onError(error);
                    }
                });
                return;
            default:
                throw new IllegalStateException("No maybe source of kind " + kind);
        }
    }

    private static Object supply(Object factory) throws Throwable {
        if (factory instanceof Vh.k) return ((Vh.k<?>) factory).get();
        if (factory instanceof app.functional.ValueSupplier) return ((app.functional.ValueSupplier) factory).get();
        if (factory instanceof java.util.concurrent.Callable) return ((java.util.concurrent.Callable<?>) factory).call();
        throw new ClassCastException(factory.getClass().getName() + " is not a supplier");
    }

    /** The handle of a source that ended while subscribing: already disposed. */
    static final class Done implements Th.c_2 {
        @Override
        public void c() {
        }

        @Override
        public boolean isDisposed() {
            return true;
        }
    }
}
