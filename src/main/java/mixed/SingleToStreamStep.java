package mixed;

import app.disposables.Cancellable;
import app.rx.Observable2;
import app.rx.Single2;
import app.rx.SingleObserver;
import app.rx.StreamObserver;
import app.rx.StreamSource;
import app.rx.dispose.DisposableResource;
import singles.SingleChainStep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A stream made from a single and a function, by kind: 0 emits the function's result for the
 * value, then completes; 1 emits the items of the stream the function returns for the value
 * (flatMapObservable).
 */
public final class SingleToStreamStep extends Observable2 {
    public final Single2 source;
    public final Object function;
    public final int kind;

    public SingleToStreamStep(Single2 source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        Link link = new Link();
        observer.onSubscribe(link);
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
                    observer.onNext(result);
                    observer.onComplete();
                    return;
                }
                ((StreamSource) result).subscribe(new StreamObserver() {
                    @Override
                    public void onSubscribe(DisposableResource disposable) {
                        link.stream = disposable;
                        if (link.isDisposed()) {
                            disposable.dispose();
                        }
                    }

                    @Override
                    public void onNext(Object item) {
                        if (!link.isDisposed()) {
                            observer.onNext(item);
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

    /** The downstream's handle: disposing it ends the single or the stream that runs now. */
    static final class Link implements DisposableResource {
        final AtomicBoolean disposed = new AtomicBoolean();
        volatile Cancellable single;
        volatile DisposableResource stream;

        @Override
        public void dispose() {
            if (disposed.compareAndSet(false, true)) {
                if (single != null) {
                    single.cancel();
                }
                if (stream != null) {
                    stream.dispose();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed.get();
        }
    }
}
