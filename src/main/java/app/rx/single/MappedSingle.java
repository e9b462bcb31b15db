package app.rx.single;

import app.disposables.Cancellable;
import app.functional.ValueMapper;
import app.rx.Single;
import app.rx.Single2;
import app.rx.SingleObserver;
import app.rx.SingleResult;

/**
 * A SingleResult over another single (a Single or a Single2) and a mapper of its value. Kind 0
 * continues with the single the mapper returns (a plain value is emitted as it is); every other
 * kind emits the mapper's result. Errors and completion pass unchanged. The mapper may be any of
 * the project's one-value function types.
 */
public final class MappedSingle extends SingleResult<Object> {
    public final Object source;
    public final Object mapper;
    public final int kind;

    public MappedSingle(Object source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        subscribeTo(source, new SingleObserver() {
            private Cancellable upstream;

            @Override
            public void onSubscribe(Cancellable disposable) {
                upstream = disposable;
                observer.onSubscribe(new Cancellable() {
                    @Override
                    public void cancel() {
                        Cancellable current = upstream;
                        if (current != null) {
                            current.cancel();
                        }
                    }

                    @Override
                    public boolean isCancelled() {
                        Cancellable current = upstream;
                        return current != null && current.isCancelled();
                    }
                });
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
            public void onSuccess(Object result) {
                Object mapped;
                try {
                    mapped = apply(result);
                } catch (Throwable failure) {
                    observer.onError(failure);
                    return;
                }
                if (mapped == null) {
                    observer.onError(new NullPointerException("The mapper returned a null value."));
                } else if (kind == 0 && (mapped instanceof Single || mapped instanceof Single2)) {
                    subscribeTo(mapped, new SingleObserver() {
                        @Override
                        public void onSubscribe(Cancellable disposable) {
                            upstream = disposable;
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

    private static void subscribeTo(Object single, SingleObserver observer) {
        if (single instanceof Single2) {
            ((Single2<?>) single).subscribe(observer);
        } else {
            ((Single<?>) single).subscribe(observer);
        }
    }
}
