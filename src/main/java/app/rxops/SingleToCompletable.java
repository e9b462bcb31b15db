package app.rxops;

import app.disposables.Cancellable;
import app.functional.ValueMapper;
import app.rx.Single;
import app.rx.Single2;
import app.rx.SingleObserver;

/**
 * Waits for the source's value, maps it to the work to do (a completable single) and completes when
 * that work completes; an error of either ends it with that error. Kind 7 is this flat mapping.
 */
public final class SingleToCompletable extends Single<Object> {

    public final int kind;
    public final Single2<?> source;
    public final Object mapper;

    public SingleToCompletable(int kind, Single2<?> source, Object mapper) {
        this.kind = kind;
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        ChainHandle handle = new ChainHandle();
        observer.onSubscribe(handle);
        source.subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Cancellable disposable) {
                handle.set(disposable);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                if (!handle.isCancelled()) {
                    observer.onError(error);
                }
            }

            @Override
            public void onSuccess(Object result) {
                if (handle.isCancelled()) {
                    return;
                }
                Object work;
                try {
                    work = map(mapper, result);
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                if (work == null) {
                    observer.onError(new NullPointerException("The mapper returned a null completable"));
                    return;
                }
                SingleObserver onWork = new SingleObserver() {
                    @Override
                    public void onSubscribe(Cancellable disposable) {
                        handle.set(disposable);
                    }

                    @Override
                    public void onComplete() {
                        observer.onComplete();
                    }

                    @Override
                    public void onError(Throwable error) {
                        observer.onError(error);
                    }

                    @Override
                    public void onSuccess(Object ignored) {
                        observer.onComplete();
                    }
                };
                if (work instanceof Single) {
                    ((Single<?>) work).subscribe(onWork);
                } else if (work instanceof Single2) {
                    ((Single2<?>) work).subscribe(onWork);
                } else if (work instanceof Sh.a_2) {
                    // A completable (the notification center's page load, app.locale.CachedLoader): its end is this one's.
                    ((Sh.a_2) work).l(new Sh.c_2() {
                        @Override
                        public void b(Th.c_2 disposable) {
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
                } else {
                    observer.onError(new IllegalArgumentException("Not a completable: " + work));
                }
            }
        });
    }

    /** Applies a mapper of any of the function kinds the presenters hand in. */
    static Object map(Object mapper, Object value) throws Throwable {
        if (mapper instanceof Vh.i_2) {
            return ((Vh.i_2) mapper).apply(value);
        }
        if (mapper instanceof ValueMapper) {
            return ((ValueMapper<Object, Object>) mapper).apply(value);
        }
        if (mapper instanceof java.util.function.Function) {
            return ((java.util.function.Function<Object, Object>) mapper).apply(value);
        }
        throw new IllegalArgumentException("Not a mapper: " + mapper);
    }
}
