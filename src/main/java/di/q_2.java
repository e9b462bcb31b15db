package di;

/**
 * A maybe through a predicate, chosen by kind: kind 0 keeps the value only when the predicate
 * holds (else completes empty); kind 1 completes empty instead of failing when the predicate
 * holds for the error. A throwing predicate fails with its own error.
 */
public final class q_2 extends Sh.g_2 {
    public final Sh.g_2 source;
    public final Object predicate;
    public final int kind;

    public q_2(Sh.g_2 source, Object predicate, int kind) {
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    private boolean test(Object value) throws Throwable {
        if (predicate instanceof Vh.j_2) {
            return ((Vh.j_2) predicate).test(value);
        }
        if (predicate instanceof java.util.function.Predicate) {
            return ((java.util.function.Predicate) predicate).test(value);
        }
        return ((io.reactivex.rxjava3.functions.Predicate) predicate).test(value);
    }

    @Override
    protected void subscribeActual(final Sh.i_2 observer) {
        source.h(new Sh.i_2() {
            @Override
            public void b(Th.c_2 disposable) {
                observer.b(disposable);
            }

            @Override
            public void onSuccess(Object value) {
                if (kind != 0) {
                    observer.onSuccess(value);
                    return;
                }
                boolean keep;
                try {
                    keep = test(value);
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                if (keep) {
                    observer.onSuccess(value);
                } else {
                    observer.onComplete();
                }
            }

            @Override
            public void onError(Throwable error) {
                if (kind != 1) {
                    observer.onError(error);
                    return;
                }
                boolean complete;
                try {
                    complete = test(error);
                } catch (Throwable predicateError) {
                    predicateError.addSuppressed(error);
                    observer.onError(predicateError);
                    return;
                }
                if (complete) {
                    observer.onComplete();
                } else {
                    observer.onError(error);
                }
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }
}
