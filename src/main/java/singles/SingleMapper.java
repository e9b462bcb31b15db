package singles;

import app.disposables.Cancellable;
import app.functional.ValueMapper;
import app.rx.Single2;
import app.rx.SingleObserver;

/**
 * A single built on another one. Kind 2 resumes after an error with the single that mapper makes
 * of the error (a plain value is emitted as it is); every other kind passes the value through
 * mapper and emits the result, while errors pass unchanged.
 */
public final class SingleMapper extends Single2<Object> {
    public final Single2<?> source;
    public final ValueMapper mapper;
    public final int kind;

    public SingleMapper(Single2<?> source, ValueMapper mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        source.subscribe(new SingleObserver() {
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
                    next = mapper.apply(error);
                } catch (Throwable failure) {
                    observer.onError(failure);
                    return;
                }
                if (next instanceof Single2) {
                    ((Single2<?>) next).subscribe(new Forward(observer));
                } else if (next == null) {
                    observer.onError(new NullPointerException("The mapper returned a null value."));
                } else {
                    observer.onSuccess(next);
                }
            }

            @Override
            public void onSuccess(Object result) {
                if (kind == 2) {
                    observer.onSuccess(result);
                    return;
                }
                Object mapped;
                try {
                    mapped = mapper.apply(result);
                } catch (Throwable failure) {
                    observer.onError(failure);
                    return;
                }
                if (mapped == null) {
                    observer.onError(new NullPointerException("The mapper returned a null value."));
                } else {
                    observer.onSuccess(mapped);
                }
            }
        });
    }

    /** Passes the resumed single's signals on, including its subscription, so it can be cancelled. */
    private static final class Forward implements SingleObserver {
        private final SingleObserver downstream;

        Forward(SingleObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Cancellable disposable) {
            downstream.onSubscribe(disposable);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable error) {
            downstream.onError(error);
        }

        @Override
        public void onSuccess(Object result) {
            downstream.onSuccess(result);
        }
    }
}
