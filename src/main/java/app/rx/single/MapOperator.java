package app.rx.single;

import app.disposables.Cancellable;
import app.functional.ValueMapper;
import app.rx.Observable;
import app.rx.Single;
import app.rx.Single2;
import app.rx.SingleObserver;
import app.rx.SingleResult;

/**
 * A single over another single and a function, chosen by kind: 0 continues with the single the
 * function gives for the value (flatMap), 1 emits the function's result (map), 2 passes the value
 * on and, on an error, continues with the single the function gives for it (resume). The function
 * may be any of the project's one-value function types; the singles may be Single, Single2 or Sh.t_2.
 */
public final class MapOperator extends SingleResult<Object> {
    public final Object source;
    public final Object mapper;
    public final int kind;

    public MapOperator(Object source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    /** This single as a stream: its value then completion, or its error. */
    public Observable toObservable() {
        return asStream();
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        subscribeTo(source, new SingleObserver() {
            @Override
            public void onSubscribe(Cancellable disposable) {
                observer.onSubscribe(disposable);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                if (kind != 2) {
                    observer.onError(error);
                    return;
                }
                Object next;
                try {
                    next = apply(error);
                } catch (Throwable failure) {
                    observer.onError(failure);
                    return;
                }
                continueWith(next, observer);
            }

            @Override
            public void onSuccess(Object value) {
                if (kind == 2) {
                    observer.onSuccess(value);
                    return;
                }
                Object mapped;
                try {
                    mapped = apply(value);
                } catch (Throwable failure) {
                    observer.onError(failure);
                    return;
                }
                if (mapped == null) {
                    observer.onError(new NullPointerException("The mapper returned a null value."));
                } else if (kind == 0) {
                    continueWith(mapped, observer);
                } else {
                    observer.onSuccess(mapped);
                }
            }
        });
    }

    private Object apply(Object value) throws Throwable {
        if (mapper instanceof ValueMapper) {
            return ((ValueMapper) mapper).apply(value);
        }
        if (mapper instanceof Vh.i_2) {
            return ((Vh.i_2) mapper).apply(value);
        }
        return ((java.util.function.Function<Object, Object>) mapper).apply(value);
    }

    /** Ends observer with the given single's outcome; a plain value is emitted as it is. */
    private static void continueWith(Object next, SingleObserver observer) {
        if (next instanceof Sh.t_2) {
            ((Sh.t_2) next).h(new Sh.v_2() {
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
        } else if (next instanceof Single || next instanceof Single2) {
            subscribeTo(next, new SingleObserver() {
                @Override
                public void onSubscribe(Cancellable disposable) {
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
                public void onSuccess(Object value) {
                    observer.onSuccess(value);
                }
            });
        } else {
            observer.onSuccess(next);
        }
    }

    private static void subscribeTo(Object single, SingleObserver observer) {
        if (single instanceof Single2) {
            ((Single2<?>) single).subscribe(observer);
        } else {
            ((Single<?>) single).subscribe(observer);
        }
    }
}
