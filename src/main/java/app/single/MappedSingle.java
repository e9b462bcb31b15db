package app.single;

import app.disposables.Cancellable;
import app.functional.ValueMapper;
import app.rx.Single;
import app.rx.Single2;
import app.rx.SingleObserver;
import app.rx.helpers.DisposalHelper;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A Single2 built on another single source (a Single or a Single2). Kind 0 passes the value through
 * mapper and continues with the source mapper returns (a plain value is emitted as it is); every
 * other kind emits mapper's result for the value. Errors and completion pass unchanged.
 */
public final class MappedSingle extends Single2<Object> {
    public final Object source;
    public final ValueMapper mapper;
    public final int kind;

    public MappedSingle(Object source, ValueMapper mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        // The observer's one handle ends the source, then the inner single that takes its place.
        AtomicReference<Object> current = new AtomicReference<>();
        subscribeTo(source, new SingleObserver() {
            @Override
            public void onSubscribe(Cancellable disposable) {
                current.set(disposable);
                observer.onSubscribe(new Cancellable() {
                    @Override public void cancel() { DisposalHelper.dispose(current); }
                    @Override public boolean isCancelled() { return DisposalHelper.isDisposed(current.get()); }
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
                    mapped = mapper.apply(result);
                } catch (Throwable failure) {
                    observer.onError(failure);
                    return;
                }
                if (mapped == null) {
                    observer.onError(new NullPointerException("The mapper returned a null value."));
                } else if (kind == 0 && (mapped instanceof Single || mapped instanceof Single2)) {
                    subscribeTo(mapped, new Forward(observer, current));
                } else {
                    observer.onSuccess(mapped);
                }
            }
        });
    }

    /** Subscribes observer to a Single or a Single2. */
    static void subscribeTo(Object single, SingleObserver observer) {
        if (single instanceof Single2) {
            ((Single2<?>) single).subscribe(observer);
        } else {
            ((Single<?>) single).subscribe(observer);
        }
    }

    /** Passes the inner source's signals on; its handle takes the source's place, not announced again. */
    static final class Forward implements SingleObserver {
        private final SingleObserver downstream;
        private final AtomicReference<Object> current;

        Forward(SingleObserver downstream, AtomicReference<Object> current) {
            this.downstream = downstream;
            this.current = current;
        }

        @Override
        public void onSubscribe(Cancellable disposable) {
            DisposalHelper.replace(current, disposable);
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
