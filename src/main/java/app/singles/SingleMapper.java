package app.singles;

import app.disposables.Cancellable;
import app.disposables.Disposable;
import app.rx.Single;
import app.rx.SingleObserver;

/**
 * A single built on another, chosen by kind: 1 maps its value through the mapper; 2 keeps its
 * value and, on an error, follows the single the mapper makes from that error (a short-named
 * Sh.t_2 or an app single).
 */
public final class SingleMapper extends Single<Object> {
    public final Single<?> source;
    public final Vh.i_2 mapper;
    public final int kind;

    public SingleMapper(Single<?> source, Vh.i_2 mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
        if (kind != 1 && kind != 2) {
            throw new IllegalArgumentException("Unsupported single kind " + kind);
        }
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        Link link = new Link();
        observer.onSubscribe((Cancellable) link);
        source.subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Cancellable upstream) {
                link.set(upstream);
            }

            @Override
            public void onSuccess(Object value) {
                if (kind == 2) {
                    observer.onSuccess(value);
                    return;
                }
                Object mapped;
                try {
                    mapped = mapper.apply(value);
                    if (mapped == null) throw new NullPointerException("The mapper returned a null value.");
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                observer.onSuccess(mapped);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                if (kind == 1) {
                    observer.onError(error);
                    return;
                }
                Object next;
                try {
                    next = mapper.apply(error);
                    if (next == null) throw new NullPointerException("The error mapper returned a null single.");
                } catch (Throwable mapperError) {
                    observer.onError(new Uh.b_2(error, mapperError));
                    return;
                }
                if (link.isDisposed()) return;
                follow(next, observer, link);
            }
        });
    }

    /** Hands the outcome of the fallback single to observer. */
    static void follow(Object next, SingleObserver observer, Link link) {
        if (next instanceof Sh.t_2) {
            ((Sh.t_2) next).h(new Sh.v_2() {
                @Override
                public void b(Th.c_2 disposable) {
                    link.setShort(disposable);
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
            return;
        }
        ((Single<?>) next).subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Cancellable upstream) {
                link.set(upstream);
            }

            @Override
            public void onSuccess(Object value) {
                observer.onSuccess(value);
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
    }

    /** The handle given downstream: it ends whichever single is running. */
    static final class Link implements Disposable {
        private volatile boolean disposed;
        private volatile Object current;

        void set(Cancellable upstream) {
            current = upstream;
            if (disposed && upstream != null) upstream.dispose();
        }

        void setShort(Th.c_2 upstream) {
            current = upstream;
            if (disposed && upstream != null) upstream.c();
        }

        @Override
        public void dispose() {
            disposed = true;
            Object upstream = current;
            if (upstream instanceof Cancellable) {
                ((Cancellable) upstream).dispose();
            } else if (upstream instanceof Th.c_2) {
                ((Th.c_2) upstream).c();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
