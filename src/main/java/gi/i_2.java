package gi;

import Sh.t_2;
import Sh.v_2;

/**
 * A single through a function, chosen by kind: kind 1 maps the value (a null result is an
 * error); kind 0 maps it to another single and gives that one's result.
 */
public final class i_2 extends t_2 {
    public final t_2 source;
    public final Vh.i_2 mapper;
    public final int kind;

    public i_2(t_2 source, Vh.i_2 mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(final v_2 observer) {
        Th.b_2 handles = new Th.b_2(0);
        observer.b(handles);
        source.h(new v_2() {
            @Override
            public void b(Th.c_2 disposable) {
                handles.b(disposable);
            }

            @Override
            public void onSuccess(Object value) {
                Object mapped;
                try {
                    mapped = mapper.apply(value);
                    if (mapped == null) {
                        throw new NullPointerException(kind == 0
                                ? "The single returned by the mapper is null"
                                : "The mapper function returned a null value.");
                    }
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                if (kind != 0) {
                    observer.onSuccess(mapped);
                    return;
                }
                ((t_2) mapped).h(new v_2() {
                    @Override
                    public void b(Th.c_2 disposable) {
                        handles.b(disposable);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        observer.onSuccess(result);
                    }

                    @Override
                    public void onError(Throwable error) {
                        observer.onError(error);
                    }
                });
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        });
    }
}
