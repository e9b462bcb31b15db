package Zh;

import Sh.g_2;
import Sh.i_2;

import java.util.Objects;
import java.util.Optional;

/**
 * A maybe's value mapped to an Optional (map-optional): a present Optional succeeds with its
 * content, an empty one (or a null result) completes without a value; a result that is no Optional
 * is given as it is. Errors of the source or of the mapper end it with that error.
 */
public final class b_2 extends g_2 {
    public final g_2 source;
    public final Object mapper;
    public final int kind;

    public b_2(g_2 source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(i_2 observer) {
        this.source.h(new i_2() {
            @Override
            public void b(Th.c_2 disposable) {
                observer.b(disposable);
            }

            @Override
            public void onSuccess(Object value) {
                Object result;
                try {
                    result = apply(value);
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                if (result instanceof Optional) {
                    Optional<?> optional = (Optional<?>) result;
                    if (optional.isPresent()) {
                        observer.onSuccess(optional.get());
                    } else {
                        observer.onComplete();
                    }
                } else if (result != null) {
                    observer.onSuccess(result);
                } else {
                    observer.onComplete();
                }
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }

    private Object apply(Object value) throws Throwable {
        Objects.requireNonNull(this.mapper, "mapper is null");
        if (this.mapper instanceof Vh.i_2) {
            return ((Vh.i_2) this.mapper).apply(value);
        }
        if (this.mapper instanceof app.functional.ValueMapper) {
            return ((app.functional.ValueMapper) this.mapper).apply(value);
        }
        return ((java.util.function.Function<Object, Object>) this.mapper).apply(value);
    }
}
