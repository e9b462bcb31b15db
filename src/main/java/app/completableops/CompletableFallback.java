package app.completableops;

import app.disposables.Cancellable;
import app.rx.Completable;
import app.rx.CompletableObserver;

/**
 * Runs a Completable and, when it fails, the Completable its mapper makes from the error (kind 0);
 * a mapper that throws fails the whole with both errors.
 */
public final class CompletableFallback extends Completable {
    public final Completable source;
    public final mapping.ErrorMapper mapper;
    public final int kind;

    public CompletableFallback(Completable source, Object mapper, int kind) {
        this.source = source;
        this.mapper = (mapping.ErrorMapper) mapper;
        this.kind = kind;
        if (kind != 0) {
            throw new IllegalArgumentException("Unsupported fallback kind " + kind);
        }
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        Handle handle = new Handle();
        observer.onSubscribe((Cancellable) handle);
        source.subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Cancellable upstream) {
                handle.set(upstream);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                Completable fallback;
                try {
                    fallback = (Completable) mapper.apply(error);
                    if (fallback == null) throw new NullPointerException("The error mapper returned a null Completable");
                } catch (Throwable mapperError) {
                    observer.onError(new Uh.b_2(error, mapperError));
                    return;
                }
                if (handle.isDisposed()) return;
                fallback.subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Cancellable upstream) {
                        handle.set(upstream);
                    }

                    @Override
                    public void onComplete() {
                        observer.onComplete();
                    }

                    @Override
                    public void onError(Throwable fallbackError) {
                        observer.onError(fallbackError);
                    }
                });
            }
        });
    }
}
