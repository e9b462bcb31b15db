package app.completableops;

import app.disposables.Cancellable;
import app.rx.Completable;
import app.rx.CompletableObserver;
import app.rx.Single;
import app.rx.SingleObserver;

/**
 * A Completable made from another source, chosen by kind: 1 fails at once with the given error, 3
 * follows another Completable, 5 completes when the given Single (or Single2) succeeds (its value is dropped).
 */
public final class CompletableWrapper extends Completable {
    public final Object source;
    public final int kind;

    public CompletableWrapper(Object source, int kind) {
        this.source = source;
        this.kind = kind;
        if (kind != 1 && kind != 3 && kind != 5) {
            throw new IllegalArgumentException("Unsupported completable kind " + kind);
        }
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        switch (kind) {
            case 1: {
                Handle done = new Handle();
                done.dispose();
                observer.onSubscribe((Cancellable) done);
                observer.onError((Throwable) source);
                return;
            }
            case 3:
                ((Completable) source).subscribe(observer);
                return;
            default:
                ((app.rx.Single2<?>) source).subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(Cancellable upstream) {
                        observer.onSubscribe(upstream);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        observer.onComplete();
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
    }
}
