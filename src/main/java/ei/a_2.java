// Written from its callers: a maybe (kind 1) or single (kind 2) flat-mapped to a stream, beside gi.i_2.
package ei;

import Sh.g_2;
import Sh.i_2;
import Sh.l;
import Sh.m_2;
import Sh.n_2;
import app.functional.ValueMapper;

/**
 * A stream from a maybe (kind 1) or a single (kind 2): the value is mapped to a stream whose items
 * and end are passed on; a maybe that completes empty completes the stream, and an error ends it.
 */
public final class a_2 extends l {
    public final int kind;
    public final Object source;
    public final Object mapper;

    public a_2(int kind, g_2 source, Object mapper) {
        this.kind = kind;
        this.source = source;
        this.mapper = mapper;
    }

    public a_2(int kind, Sh.t_2 source, Object mapper) {
        this.kind = kind;
        this.source = source;
        this.mapper = mapper;
    }

    private Object map(Object value) throws Throwable {
        if (mapper instanceof Vh.i_2) {
            return ((Vh.i_2) mapper).apply(value);
        }
        if (mapper instanceof ValueMapper) {
            return ((ValueMapper) mapper).apply(value);
        }
        return ((java.util.function.Function<Object, Object>) mapper).apply(value);
    }

    @Override
    protected void subscribeActual(final n_2 observer) {
        final Th.b_2 handles = new Th.b_2(0);
        final i_2 outcome = new i_2() {
            @Override
            public void b(Th.c_2 disposable) {
                handles.b(disposable);
                observer.b(handles);
            }

            @Override
            public void onSuccess(Object value) {
                m_2 next;
                try {
                    next = (m_2) map(value);
                    if (next == null) {
                        throw new NullPointerException("The mapper returned a null ObservableSource");
                    }
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                next.d(new n_2() {
                    @Override
                    public void b(Th.c_2 disposable) {
                        handles.b(disposable);
                    }

                    @Override
                    public void onNext(Object item) {
                        observer.onNext(item);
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

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        };
        if (source instanceof g_2) {
            ((g_2) source).h(outcome);
            return;
        }
        ((Sh.t_2) source).h(new Sh.v_2() {
            @Override
            public void b(Th.c_2 disposable) {
                outcome.b(disposable);
            }

            @Override
            public void onSuccess(Object value) {
                outcome.onSuccess(value);
            }

            @Override
            public void onError(Throwable error) {
                outcome.onError(error);
            }
        });
    }
}
