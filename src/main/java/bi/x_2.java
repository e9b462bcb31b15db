package bi;

import app.functional.ValueMapper;

import java.util.function.Function;

/**
 * A single that turns its source's error into a value: the function's result for the error, or the
 * fixed value when there is no function. A null value fails with a NullPointerException. Kind 1 is
 * the only kind.
 */
public final class x_2 extends Sh.t_2 {
    public final Sh.t_2 source;
    public final Object function;
    public final Object value;
    public final int kind;

    public x_2(Sh.t_2 source, Object function, Object value, int kind) {
        this.source = source;
        this.function = function;
        this.value = value;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    Object valueFor(Throwable error) throws Throwable {
        if (this.function == null) {
            return this.value;
        }
        if (this.function instanceof ValueMapper) {
            return ((ValueMapper) this.function).apply(error);
        }
        if (this.function instanceof Vh.i_2) {
            return ((Vh.i_2) this.function).apply(error);
        }
        return ((Function<Object, Object>) this.function).apply(error);
    }

    @Override
    protected void subscribeActual(final Sh.v_2 observer) {
        this.source.h(new Sh.v_2() {
            @Override
            public void b(Th.c_2 disposable) {
                observer.b(disposable);
            }

            @Override
            public void onSuccess(Object result) {
                observer.onSuccess(result);
            }

            @Override
            public void onError(Throwable error) {
                Object fallback;
                try {
                    fallback = valueFor(error);
                } catch (Throwable inner) {
                    inner.addSuppressed(error);
                    observer.onError(inner);
                    return;
                }
                if (fallback == null) {
                    NullPointerException npe = new NullPointerException("Value supplied was null");
                    npe.initCause(error);
                    observer.onError(npe);
                    return;
                }
                observer.onSuccess(fallback);
            }
        });
    }
}
