package mixed;

import app.disposables.Cancellable;
import app.rx.Single2;
import app.rx.SingleObserver;
import singles.SingleChainStep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A maybe made from a single and a function, by kind: 0 gives the function's result for the
 * value; 1 relays the maybe the function returns for the value (flatMapMaybe), as the card
 * top-up's payment step returns one.
 */
public final class SingleToStreamStep extends Sh.g_2 {
    public final Single2 source;
    public final Object function;
    public final int kind;

    public SingleToStreamStep(Single2 source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Sh.i_2 observer) {
        Link link = new Link();
        observer.b(link);
        source.subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Cancellable handle) {
                link.single = handle;
                if (link.isDisposed()) {
                    handle.cancel();
                }
            }

            @Override
            public void onComplete() {
                if (!link.isDisposed()) {
                    observer.onComplete();
                }
            }

            @Override
            public void onError(Throwable error) {
                if (!link.isDisposed()) {
                    observer.onError(error);
                }
            }

            @Override
            public void onSuccess(Object value) {
                if (link.isDisposed()) {
                    return;
                }
                Object result;
                try {
                    result = SingleChainStep.call(function, value);
                    if (result == null) {
                        throw new NullPointerException("The mapper returned a null value");
                    }
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                if (kind == 0) {
                    observer.onSuccess(result);
                    return;
                }
                ((Sh.g_2) result).h(new Sh.i_2() {
                    @Override
                    public void b(Th.c_2 disposable) {
                        link.maybe = disposable;
                        if (link.isDisposed()) {
                            disposable.c();
                        }
                    }

                    @Override
                    public void onSuccess(Object item) {
                        if (!link.isDisposed()) {
                            observer.onSuccess(item);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (!link.isDisposed()) {
                            observer.onError(error);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!link.isDisposed()) {
                            observer.onComplete();
                        }
                    }
                });
            }
        });
    }

    /** The downstream's handle: disposing it ends the single or the maybe that runs now. */
    static final class Link implements Th.c_2 {
        final AtomicBoolean disposed = new AtomicBoolean();
        volatile Cancellable single;
        volatile Th.c_2 maybe;

        @Override
        public void c() {
            if (disposed.compareAndSet(false, true)) {
                if (single != null) {
                    single.cancel();
                }
                if (maybe != null) {
                    maybe.c();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed.get();
        }
    }
}
